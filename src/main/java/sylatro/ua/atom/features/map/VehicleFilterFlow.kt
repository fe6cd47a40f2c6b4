package sylatro.ua.atom.features.map

import sylatro.ua.atom.data.vehicle.Vehicle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Filter vehicles list based on the allowed vehicle types (multiple allowed).
class VehicleFilterFlow(private val flow: Flow<List<Vehicle>>, private val viewModel: MapViewModel) :
	Flow<List<Vehicle>> {
	/**
	 * Allowed types are re-read on every emitted list, not once per collect.
	 */
	override suspend fun collect(collector: FlowCollector<List<Vehicle>>) {
		flow.collect(VehicleFilterCollector(collector, viewModel))
	}
}
