/*
 * Adapts a Flow<List<Vehicle>> into a Flow<List<String>>: collecting it collects upstream into a
 * VehicleTypesCollector built around the downstream collector.
 */
package sylatro.ua.atom.features.map

import sylatro.ua.atom.data.vehicle.Vehicle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VehicleTypesFlow(private val upstream: Flow<List<Vehicle>>) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) = upstream
        .collect(VehicleTypesCollector(collector))
}
