/*
 * Keeps the vehicle markers in step with each emitted list, unless only city badges are shown:
 * known markers take their vehicle's new data, vanished ones are removed, and new vehicles get
 * markers.
 */
package sylatro.ua.atom.features.map

import com.google.android.gms.maps.model.Marker
import sylatro.ua.atom.data.vehicle.Vehicle
import sylatro.ua.atom.extensions.clearAndRemove
import kotlinx.coroutines.flow.FlowCollector

class VehiclesCollector(
    private val fragment: MapFragment
) : FlowCollector<List<Vehicle>> {

    override suspend fun emit(value: List<Vehicle>) {
        if (!fragment.showOnlyCityBadgesOnMap) {
            // Removals are gathered and applied after the loop rather than removed from
            // vehicleMarkers while it is being iterated.
            val removedMarkers = mutableListOf<Marker>()
            for ((marker, vehicle) in fragment.vehicleMarkers) {
                val updated = value.firstOrNull { it.id == vehicle.id }
                when {
                    updated != null -> {
                        fragment.vehicleMarkers[marker] = updated
                        marker.position = updated.coordinates.toLatLng()
                        // The icon reloads only when the battery changed, passing whether this
                        // vehicle is the selected one.
                        if (!updated.isBatteryEqualTo(vehicle)) {
                            fragment.loadVehicleIcon(
                                marker,
                                updated,
                                fragment.viewModel.selectedVehicle?.id == updated.id
                            )
                        }
                    }
                    else -> {
                        marker.clearAndRemove()
                        removedMarkers.add(marker)
                    }
                }
            }
            removedMarkers.forEach { fragment.vehicleMarkers.remove(it) }
            for (vehicle in value) {
                // For example, markers for ids 1 and 2 and a new list of 2 and 3 remove 1, update
                // 2 and add 3.
                if (fragment.vehicleMarkers.values.none { it.id == vehicle.id }) {
                    fragment.addOnMap(
                        vehicle,
                        fragment.viewModel.selectedVehicle?.id == vehicle.id
                    )
                }
            }
            fragment.updateFilterButtonVisibility()
        }
    }
}
