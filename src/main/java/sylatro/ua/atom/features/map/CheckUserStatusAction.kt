/*
 * When invoked, sends a user who needs document verification to the identity-verification dialog,
 * and any other user to the profile-on-verification dialog.
 */
package sylatro.ua.atom.features.map

import sylatro.ua.atom.data.user.User

class CheckUserStatusAction(private val user: User, private val mapFragment: MapFragment) : () -> Unit {

    override fun invoke() {
        if (user.isDocumentVerificationRequired) {
            mapFragment.viewModel.navigateToIdentityVerificationRequiredDialog()
        } else {
            mapFragment.navigationDrawerViewModel.showProfileOnVerificationDialog()
        }
    }
}
