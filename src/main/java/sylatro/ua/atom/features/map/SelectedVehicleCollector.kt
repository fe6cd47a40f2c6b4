/*
 * Swaps vehicle marker icons when the selection changes. Markers of the previous vehicle go back
 * to the default icon and markers of the new one get the active icon. The view model's
 * previousSelectedVehicle carries the last selection between emits.
 */
package sylatro.ua.atom.features.map

import sylatro.ua.atom.data.vehicle.Vehicle

import kotlinx.coroutines.flow.FlowCollector

class SelectedVehicleCollector(private val mapFragment: MapFragment) : FlowCollector<Vehicle?> {

    override suspend fun emit(vehicle: Vehicle?) {
        val previousVehicleId = mapFragment.viewModel.previousSelectedVehicle?.id

        // A null selection resets the previous vehicle. Re-emitting the same vehicle skips the
        // reset and only reloads its active icon.
        if (previousVehicleId != null && vehicle?.id != previousVehicleId) {
            mapFragment.vehicleMarkers.forEach { entry ->
                if (entry.value.id == previousVehicleId) {
                    mapFragment.loadVehicleDefaultIcon(entry.key, entry.value)
                }
            }
        }

        vehicle?.let {
            mapFragment.vehicleMarkers.forEach { entry ->
                if (entry.value.id == it.id) {
                    mapFragment.loadVehicleActiveIcon(entry.key, it)
                }
            }
        }
        // Stored only after both icon passes, which compared against the old value.
        mapFragment.viewModel.previousSelectedVehicle = vehicle

        mapFragment.locationMandatoryFragment.refresh()

        // The map is reloaded on a selection change only while a ride is active.
        if (mapFragment.viewModel.activeRideId != null) {
            mapFragment.reloadMap()
        }
    }
}
