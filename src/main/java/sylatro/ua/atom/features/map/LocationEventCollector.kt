/*
 * Calls getVehicles on the first location update after getVehiclesOnNewLocation has been armed.
 */
package sylatro.ua.atom.features.map

import android.location.Location
import kotlinx.coroutines.flow.FlowCollector

class LocationEventCollector(
    private val viewModel: MapViewModel,
    private val getVehicles: () -> Unit,
) : FlowCollector<Location> {

    override suspend fun emit(value: Location) {
        if (viewModel.getVehiclesOnNewLocation) {
            // Cleared before the call, so later locations do not start another fetch.
            viewModel.getVehiclesOnNewLocation = false
            getVehicles()
        }
    }
}
