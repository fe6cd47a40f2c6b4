package sylatro.ua.atom.features.map

import kotlinx.coroutines.flow.FlowCollector

class VehicleTypesCollector(
    private val fragment: MapFragment
) : FlowCollector<List<VehicleType>> {

    override suspend fun emit(value: List<VehicleType>) {
        // The emitted list is ignored. Zones are redrawn from the view model's filtered zones.
        fragment.addZonesOnMap(fragment.viewModel.getFilteredZones().value)
    }
}
