/*
 * Forwards each vehicle list downstream, filtered by the allowed types read anew per emission; an
 * empty set passes every vehicle.
 */
package sylatro.ua.atom.features.map

import sylatro.ua.atom.data.vehicle.Vehicle

import kotlinx.coroutines.flow.FlowCollector

class VehicleFilterCollector(private val collector: FlowCollector<List<Vehicle>>, private val viewModel: MapViewModel) :
	FlowCollector<List<Vehicle>> {
	override suspend fun emit(value: List<Vehicle>) {
		val allowedVehicleTypes = viewModel.getAllowedVehicleTypes()
		collector.emit(
			if (allowedVehicleTypes.isEmpty()) {
				value
			} else {
				// Vehicles in an active ride are kept even when their type is not allowed.
				value.filter { it.isActiveRide == true || it.type in allowedVehicleTypes }
			}
		)
	}
}
