/*
 * Offers the two navigation actions out of the phone confirmation screen, to the navigation drawer
 * and to the user-not-found dialog. Neither action carries arguments.
 */
package sylatro.ua.atom.features.phoneconfirmation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import sylatro.ua.atom.R

/**
 * Not instantiable; use the companion functions.
 */
class PhoneConfirmationFragmentDirections private constructor() {
    companion object {
        fun actionPhoneConfirmationFragmentToNavigationDrawer(): NavDirections =
            ActionOnlyNavDirections(R.id.action_phoneConfirmationFragment_to_navigationDrawer)

        fun actionPhoneConfirmationFragmentToLoginFailedUserNotFoundDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_phoneConfirmationFragment_to_loginFailedUserNotFoundDialog)
    }
}
