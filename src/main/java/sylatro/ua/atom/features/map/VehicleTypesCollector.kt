package sylatro.ua.atom.features.map

import sylatro.ua.atom.data.vehicle.Vehicle
import kotlinx.coroutines.flow.FlowCollector

typealias VehicleType = String

typealias VehicleTypeOrder = ListSizeComparator

/**
 * Built on a MapFragment it redraws the zones; built on a collector it turns vehicle lists into type lists for it.
 */
class VehicleTypesCollector private constructor(
    private val fragment: MapFragment?,
    private val collector: FlowCollector<List<String>>?
) : FlowCollector<List<*>> {

    constructor(fragment: MapFragment) : this(fragment, null)

    constructor(collector: FlowCollector<List<String>>) : this(null, collector)

    override suspend fun emit(value: List<*>) {
        if (collector != null) {
            // Groups vehicles by type, orders the groups with VehicleTypeOrder, then lists each non-null
            // type once.
            collector.emit(
                value.filterIsInstance<Vehicle>().groupBy { it.type }
                    .values
                    .sortedWith(VehicleTypeOrder())
                    .flatten()
                    .mapNotNull { it.type }
                    .distinct(),
            )
            return
        }
        // The emitted list is ignored. Zones are redrawn from the view model's filtered zones.
        fragment!!.addZonesOnMap(fragment.viewModel.getFilteredZones().value)
    }
}
