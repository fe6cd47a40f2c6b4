/*
 * Holds the two argument-free navigation actions that leave SplashFragment, each wrapped as
 * ActionOnlyNavDirections. One goes to the navigation drawer and one to the register screen. The
 * class itself cannot be instantiated.
 */
package sylatro.ua.atom.features.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import sylatro.ua.atom.R

class SplashFragmentDirections private constructor() {
    companion object {
        fun actionSplashFragmentToNavigationDrawer(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_navigationDrawer)

        fun actionSplashFragmentToRegisterFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_registerFragment)
    }
}
