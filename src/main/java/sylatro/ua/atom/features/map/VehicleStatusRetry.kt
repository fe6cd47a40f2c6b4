/*
 * Retries by calling model.getVehicleStatus again with the stored coroutine scope and the same
 * openWallet and onComplete callbacks.
 */
package sylatro.ua.atom.features.map

import kotlinx.coroutines.CoroutineScope

class VehicleStatusRetry(
    private val model: MapViewModel,
    private val coroutineScope: CoroutineScope,
    private val openWallet: (
        reserveFunds: Boolean,
        open: Boolean,
    ) -> Unit,
    private val onComplete: () -> Unit,
) {
    operator fun invoke() = model.getVehicleStatus(
        coroutineScope,
        openWallet,
        onComplete,
    )
}
