/*
 * Function object that asks the map view model to mark the selected vehicle as paused.
 */
package sylatro.ua.atom.features.map.vehiclecard

internal class SetVehicleAsPaused(private val fragment: VehicleCardFragment) : () -> Unit {
    override fun invoke() {
        fragment.mapViewModel.setSelectedVehicleAsPaused()
    }
}
