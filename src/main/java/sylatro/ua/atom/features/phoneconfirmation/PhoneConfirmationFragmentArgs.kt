/*
 * Holds the phone confirmation screen's arguments and rebuilds them from a Bundle. fromBundle
 * requires every key. A missing key, or a null string, throws IllegalArgumentException, and no
 * defaults apply.
 */
package sylatro.ua.atom.features.phoneconfirmation

import android.os.Bundle
import androidx.navigation.NavArgs

data class PhoneConfirmationFragmentArgs(
    val isLogin: Boolean,
    val phoneCountryCode: String,
    val phoneNumber: String,
    val phoneToken: String,
    val leftSeconds: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhoneConfirmationFragmentArgs {
            // Sets this class's loader on the bundle before any value is read.
            bundle.classLoader = PhoneConfirmationFragmentArgs::class.java.classLoader
            val __isLogin : Boolean
            if (bundle.containsKey("isLogin")) {
                // containsKey comes first because getBoolean returns false for an absent key,
                // which would pass unnoticed.
                __isLogin = bundle.getBoolean("isLogin")
            } else {
                throw IllegalArgumentException("Required argument \"isLogin\" is missing and does not have an android:defaultValue")
            }
            val __leftSeconds : Int
            if (bundle.containsKey("leftSeconds")) {
                // Likewise getInt returns 0 for an absent key, so absence is checked first.
                __leftSeconds = bundle.getInt("leftSeconds")
            } else {
                throw IllegalArgumentException("Required argument \"leftSeconds\" is missing and does not have an android:defaultValue")
            }
            return PhoneConfirmationFragmentArgs(__isLogin, bundle.requireString("phoneCountryCode"),
                bundle.requireString("phoneNumber"), bundle.requireString("phoneToken"), __leftSeconds)
        }

        /**
         * An absent key and a key holding null fail with different messages.
         */
        private fun Bundle.requireString(name: String): String {
            if (!containsKey(name)) {
                throw IllegalArgumentException("Required argument \"$name\" is missing and does not have an android:defaultValue")
            }
            return getString(name)
                ?: throw IllegalArgumentException("Argument \"$name\" is marked as non-null but was passed a null value.")
        }
    }
}
