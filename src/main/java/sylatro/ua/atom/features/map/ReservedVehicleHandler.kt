/*
 * Applies a reserved-vehicle response and always marks the active ride for refresh. If the
 * response asks to save a card, the wallet opens. Otherwise the reserved vehicle is added to the
 * list when its id is absent, and then selected. onComplete runs last on both paths.
 */
package sylatro.ua.atom.features.map

import sylatro.ua.atom.data.vehicle.ReservedVehicleResponse
import sylatro.ua.atom.data.vehicle.Vehicle

class ReservedVehicleHandler(
	private val viewModel: MapViewModel,
	private val openWallet: () -> Unit,
	private val onComplete: () -> Unit,
) : (ReservedVehicleResponse) -> Unit {
	override fun invoke(reservedVehicleResponse: ReservedVehicleResponse) {
		viewModel.shouldRefreshActiveRide = true
		if (reservedVehicleResponse.actionSaveCard) {
			openWallet()
		} else {
			reservedVehicleResponse.vehicle?.let { vehicle: Vehicle ->
				val vehicles = viewModel.vehicles.value
				if (vehicles.firstOrNull { it.id == vehicle.id } == null)
					viewModel._vehicles.value = vehicles + vehicle
				viewModel.selectedVehicleFlow.value = reservedVehicleResponse.vehicle
			}
		}
		onComplete()
	}
}
