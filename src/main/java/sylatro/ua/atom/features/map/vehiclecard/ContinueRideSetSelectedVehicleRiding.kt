/*
 * Callback that marks the map's currently selected vehicle as the one being ridden.
 */
package sylatro.ua.atom.features.map.vehiclecard

internal class ContinueRideSetSelectedVehicleRiding(
    private val fragment: VehicleCardFragment
) : () -> Unit {

    override fun invoke() {
        fragment.mapViewModel.setSelectedVehicleAsRiding()
    }
}
