/*
 * Stops the verification countdown for a verified profile that needs no document check; otherwise
 * schedules a delayed user refetch.
 */
package sylatro.ua.atom.features.map

import sylatro.ua.atom.data.user.User

// User profile handler.
class UserProfileHandler(private val viewModel: MapViewModel) : (User) -> Unit {
	override fun invoke(profile: User) {
		if (profile.isVerified && !profile.isDocumentVerificationRequired) {
			viewModel.stopProfileVerificationCountDownTimer()
		} else {
			viewModel.getUserAgainAfterDelay()
		}
	}
}
