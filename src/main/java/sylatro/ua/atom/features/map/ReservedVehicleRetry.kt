/*
 * Retry action that repeats the reserved-vehicle request through the view model, reusing the
 * scope, wallet and completion callbacks.
 */
package sylatro.ua.atom.features.map

import kotlinx.coroutines.CoroutineScope

class ReservedVehicleRetry(
	private val viewModel: MapViewModel,
	private val scope: CoroutineScope,
	private val openWallet: () -> Unit,
	private val onComplete: () -> Unit,
) : () -> Unit {
	override fun invoke() {
		viewModel.getReservedVehicle(scope, openWallet, onComplete)
	}
}
