/*
 * Retry action that repeats the active-ride request through the view model, reusing the same
 * scope, id and callback.
 */
package sylatro.ua.atom.features.map

import kotlinx.coroutines.CoroutineScope

class ActiveRideRetry(
	private val viewModel: MapViewModel,
	private val scope: CoroutineScope,
	private val activeRideId: Int,
	private val onComplete: () -> Unit,
) : () -> Unit {
	override fun invoke() {
		viewModel.getActiveRide(scope, activeRideId, onComplete)
	}
}
