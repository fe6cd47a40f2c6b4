/*
 * Callback that shows the progress indicator on the fragment's pause button.
 */
package sylatro.ua.atom.features.map.vehiclecard

internal class ContinueRideShowPauseProgress(
    private val fragment: VehicleCardFragment
) : () -> Unit {

    override fun invoke() {
        fragment.showPauseButtonProgressIndicator()
    }
}
