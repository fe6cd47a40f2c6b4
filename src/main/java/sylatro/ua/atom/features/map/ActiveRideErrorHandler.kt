/*
 * Error callback that runs onComplete and returns false for every error.
 */
package sylatro.ua.atom.features.map

class ActiveRideErrorHandler(private val onComplete: () -> Unit) {
	suspend operator fun invoke(error: Throwable): Boolean {
		onComplete()
		return false
	}
}
