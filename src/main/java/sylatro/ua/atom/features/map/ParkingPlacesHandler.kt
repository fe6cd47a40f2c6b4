/*
 * Handles a parking places response by launching the view model update in the given scope. It then
 * records the current user fleet id as the last successfully updated one, without waiting for the
 * launched update.
 */
package sylatro.ua.atom.features.map

import sylatro.ua.atom.data.apppreferences.AppPreferences
import sylatro.ua.atom.data.vehicle.ParkingPlacesResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ParkingPlacesHandler(
	private val scope: CoroutineScope,
	private val viewModel: MapViewModel,
	private val appPreferences: AppPreferences,
) : (ParkingPlacesResponse) -> Unit {
	override fun invoke(response: ParkingPlacesResponse) {
		scope.launch {
			viewModel.updateParkingPlaces(response)
		}
		viewModel.userFleetIdForLastSuccessfulParkingPlacesUpdate = appPreferences.userFleetId
	}
}
