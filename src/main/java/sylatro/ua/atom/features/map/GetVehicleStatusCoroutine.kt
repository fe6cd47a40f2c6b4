/*
 * Fetches one vehicle's status by handing a VehicleStatusRequest, VehicleStatusHandler and
 * VehicleStatusRetry to model.sendRequest, then calls onComplete once sendRequest returns.
 */
package sylatro.ua.atom.features.map

import kotlinx.coroutines.CoroutineScope

class GetVehicleStatusCoroutine(
    private val qrCode: String?,
    private val model: MapViewModel,
    private val onComplete: () -> Unit,
    private val openWallet: (
        reserveFunds: Boolean,
        open: Boolean,
    ) -> Unit,
    private val coroutineScope: CoroutineScope,
) {
    suspend operator fun invoke() {
        // A scanned QR code identifies the vehicle, so id 0 is sent. Otherwise the selected
        // vehicle's id is used, and with none selected the method returns before onComplete runs.
        val id = if (qrCode == null) {
            model.selectedVehicle?.id ?: return
        } else {
            0
        }

        model.sendRequest(
            VehicleStatusRequest(
                model,
                id,
                qrCode,
            )::invoke,
            VehicleStatusHandler(
                model,
                openWallet,
                qrCode,
            )::invoke,
            onRetry = VehicleStatusRetry(
                model,
                coroutineScope,
                openWallet,
                onComplete,
            )::invoke,
        )
        onComplete()
    }
}
