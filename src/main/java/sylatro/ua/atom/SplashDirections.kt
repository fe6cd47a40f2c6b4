/*
 * Builds the NavDirections for the splash graph's two global actions: actionGlobalRegistration
 * carries only its action id, while actionGlobalApiErrorDialog puts the error message into the
 * arguments Bundle under "message".
 */
package sylatro.ua.atom

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The global actions of the root graph `splash`.
 */
class SplashDirections private constructor() {
    private data class ActionGlobalApiErrorDialog(
        val message: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_global_apiErrorDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("message", this.message)
                return result
            }
    }

    companion object {
        /**
         * With no arguments, the library's ActionOnlyNavDirections supplies an empty Bundle.
         */
        fun actionGlobalRegistration(): NavDirections = ActionOnlyNavDirections(R.id.action_global_registration)

        fun actionGlobalApiErrorDialog(message: String): NavDirections = ActionGlobalApiErrorDialog(message)
    }
}
