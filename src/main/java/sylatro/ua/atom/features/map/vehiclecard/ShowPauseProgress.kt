/*
 * Function object that shows the fragment's pause-button progress indicator when invoked.
 */
package sylatro.ua.atom.features.map.vehiclecard

internal class ShowPauseProgress(private val fragment: VehicleCardFragment) : () -> Unit {
    override fun invoke() {
        fragment.showPauseButtonProgressIndicator()
    }
}
