/*
 * Reacts to each new choice of vehicle types by retinting the filter button, then, after the first
 * emission, reloading the map and dropping a selection the filter no longer shows.
 */
package sylatro.ua.atom.features.map

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class SelectedVehicleTypesCollector(
    private val fragment: MapFragment,
    private val isFirst: Ref.BooleanRef
) : FlowCollector<List<VehicleType>> {

    override suspend fun emit(value: List<VehicleType>) {
        fragment.updateFilterButtonTintColor()

        // The initial emission only updates the button tint, without reloading the map
        if (isFirst.element) {
            isFirst.element = false
            return
        }

        fragment.reloadMap()

        val vehicle = fragment.viewModel.selectedVehicle
        if (vehicle == null) return
        val hasVehicle = fragment.viewModel.getFilteredVehicles().value.any { it.id == vehicle.id }

        // A selected vehicle whose type is filtered out gets deselected; one still listed stays
        // selected.
        if (!hasVehicle) {
            fragment.unselectVehicle()
        }
    }
}
