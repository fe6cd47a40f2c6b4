/*
 * Handles changes in location availability. When location turns available, it may arm a vehicle
 * fetch for the next location, then waits for the first fix from locationObserver and may recenter
 * the camera. LocationEventCollector later consumes the getVehiclesOnNewLocation flag set here.
 */
package sylatro.ua.atom.features.map

import sylatro.ua.atom.helper.GlobalData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class LocationAvailabilityCollector(
    private val viewModel: MapViewModel,
    private val updateMapCameraPosition: () -> Unit,
) : FlowCollector<Boolean?> {

    override suspend fun emit(value: Boolean?) {
        val previousValue = viewModel.locationObserver.previousValueOfIsLocationAvailable
        if (previousValue == true) {
            return
        } else if (value == true) {
            if (
                GlobalData.settings.isUserLocationMandatory
                && viewModel.canGetVehiclesOnNewLocation
            ) {
                viewModel.getVehiclesOnNewLocation = true
                viewModel.showGetVehiclesLoadingIndicator = true
            }
            // Wait for the first location fix after location became available
            viewModel.locationObserver.locationEventFlow.first()
            // previousValue was read before the suspension, so null, meaning no earlier state,
            // recenters the camera even while the loading indicator is shown.
            if (
                !viewModel.showGetVehiclesLoadingIndicator
                || previousValue == null
            ) {
                updateMapCameraPosition()
            }
        }
    }
}
