/*
 * Builds the navigation action from login to phone confirmation, packing its five arguments into a
 * Bundle keyed by the parameter names.
 */
package sylatro.ua.atom.features.login

import android.os.Bundle
import androidx.navigation.NavDirections
import sylatro.ua.atom.R

/**
 * Cannot be instantiated; its only entry is the companion function.
 */
class LoginFragmentDirections private constructor() {
    /**
     * Private data class: callers see only NavDirections, and two actions with equal arguments
     * compare equal.
     */
    private data class ActionLoginFragmentToPhoneConfirmationFragment(
        val isLogin: Boolean,
        val phoneCountryCode: String,
        val phoneNumber: String,
        val phoneToken: String,
        val leftSeconds: Int
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_loginFragment_to_phoneConfirmationFragment

        override val arguments: Bundle
            get() {
                // A new Bundle on every read; the destination must read the same keys with the
                // same types, such as leftSeconds as an Int.
                val result = Bundle()
                result.putBoolean("isLogin", this.isLogin)
                result.putString("phoneCountryCode", this.phoneCountryCode)
                result.putString("phoneNumber", this.phoneNumber)
                result.putString("phoneToken", this.phoneToken)
                result.putInt("leftSeconds", this.leftSeconds)
                return result
            }
    }

    companion object {
        fun actionLoginFragmentToPhoneConfirmationFragment(
            isLogin: Boolean,
            phoneCountryCode: String,
            phoneNumber: String,
            phoneToken: String,
            leftSeconds: Int
        ): NavDirections = ActionLoginFragmentToPhoneConfirmationFragment(
            isLogin, phoneCountryCode, phoneNumber, phoneToken, leftSeconds
        )
    }
}
