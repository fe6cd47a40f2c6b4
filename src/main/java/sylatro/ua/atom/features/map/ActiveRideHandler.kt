/*
 * Applies an active-ride response to the map view model. When status is "1" or the vehicle is
 * flagged active, the vehicle replaces the entry with the same id, or is appended, and becomes
 * selected. Otherwise the active ride id is cleared. A pending locker dialog then takes precedence
 * over the insufficient-funds prompt, and onComplete runs last.
 */
package sylatro.ua.atom.features.map

import sylatro.ua.atom.data.vehicle.ActiveRideResponse

class ActiveRideHandler(private val viewModel: MapViewModel, private val onComplete: () -> Unit) :
	(ActiveRideResponse) -> Unit {
	override fun invoke(activeRideResponse: ActiveRideResponse) {
		if (activeRideResponse.status == "1" || activeRideResponse.vehicle?.isActiveRide == true) {
			activeRideResponse.vehicle?.let { vehicle ->
				val vehicles = viewModel.vehicles.value
				var updated = false
				viewModel._vehicles.value = vehicles.map { v ->
					if (v.id == vehicle.id) {
						updated = true
						vehicle
					} else {
						v
					}
				}
				// Appended only when no entry matched the id, so the list never gains a duplicate.
				if (!updated) {
					viewModel._vehicles.value = vehicles + vehicle
				}
				viewModel.selectedVehicleFlow.value = vehicle
			}
		} else {
			viewModel.activeRideIdFlow.tryEmit(null)
		}
		if (viewModel.showLockerDialog) {
			viewModel.showLockerDialog = false
			val code = viewModel.selectedVehicle?.manualLockerCode
			if (!code.isNullOrEmpty()) {
				viewModel.showUnlockCode(code)
			}
		} else if (activeRideResponse.actionInsufficientFunds) {
			viewModel.navigateToInsufficientFundsDialog()
		}
		onComplete()
	}
}
