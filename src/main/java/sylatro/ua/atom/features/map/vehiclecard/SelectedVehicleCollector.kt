/*
 * Flow collector that drives the vehicle card from the selected vehicle: each non-null emission
 * shows the card for that vehicle, and each null emission hides it.
 */
package sylatro.ua.atom.features.map.vehiclecard

import sylatro.ua.atom.data.vehicle.Vehicle

import kotlinx.coroutines.flow.FlowCollector

internal class SelectedVehicleCollector(
    private val fragment: VehicleCardFragment
) : FlowCollector<Vehicle?> {

    override suspend fun emit(value: Vehicle?) {
        if (value != null) {
            fragment.show(value)
        } else {
            fragment.hide()
        }
    }
}
