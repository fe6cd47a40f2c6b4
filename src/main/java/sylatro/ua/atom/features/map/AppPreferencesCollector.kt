/*
 * Reacts to each AppPreferences emission by comparing its userFleetId with the fleet ids
 * MapViewModel recorded for its last vehicle, zone and parking-place updates. It then resets or
 * refetches whichever of these is stale, using the view model's own scope.
 */
package sylatro.ua.atom.features.map

import androidx.lifecycle.viewModelScope
import sylatro.ua.atom.data.apppreferences.AppPreferences
import kotlinx.coroutines.flow.FlowCollector

class AppPreferencesCollector(
    private val viewModel: MapViewModel,
) : FlowCollector<AppPreferences> {

    override suspend fun emit(
        appPreferences: AppPreferences,
    ) {
        if (appPreferences.userFleetId != viewModel.lastSuccessfulVehicleUpdate.userFleetId) {
            viewModel.clearVehicleReservationTime()
            // The selected vehicle is kept when canSwitchVehicles is false, even though the fleet
            // changed.
            if (viewModel.canSwitchVehicles()) {
                viewModel.selectedVehicleFlow.value = null
            }
        }
        if (appPreferences.userFleetId != viewModel.userFleetIdForLastSuccessfulZoneUpdate) {
            // Refetches only when an earlier job exists and has finished; a null job compares as
            // false and starts nothing.
            if (viewModel.getZonesJob?.isActive == false) {
                viewModel.getZones(viewModel.viewModelScope)
            }
        }
        if (appPreferences.userFleetId != viewModel.userFleetIdForLastSuccessfulParkingPlacesUpdate) {
            if (viewModel.getParkingPlacesJob?.isActive == false) {
                viewModel.getParkingPlaces(viewModel.viewModelScope)
            }
        }
    }
}
