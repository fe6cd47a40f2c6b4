package sylatro.ua.atom.features.map

import sylatro.ua.atom.data.vehicle.Vehicle
import kotlinx.coroutines.flow.FlowCollector

class VehicleTypesCollector(
    private val collector: FlowCollector<List<String>>,
) : FlowCollector<List<Vehicle>> {
    /**
     * Groups vehicles by type, orders the groups with VehicleTypeOrder, then lists each non-null
     * type once.
     */
    override suspend fun emit(value: List<Vehicle>) = collector
        .emit(
            value.groupBy { it.type }
                .values
                .sortedWith(VehicleTypeOrder())
                .flatten()
                .mapNotNull { it.type }
                .distinct(),
        )
}
