package sylatro.ua.atom.features.base

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

object BaseFragmentLifecycle {
    /**
     * Navigating to this pops the back stack instead.
     */
    val POP_BACKSTACK: NavDirections = ActionOnlyNavDirections(0)
}
