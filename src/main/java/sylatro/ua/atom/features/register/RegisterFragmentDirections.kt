/*
 * Builds the NavDirections for each action leaving the register screen. Actions without arguments
 * use ActionOnlyNavDirections. The others are private data classes whose arguments getter makes a
 * new Bundle on every read, under key names the destination has to read back unchanged. Callers
 * reach them only through the companion functions, which return the NavDirections interface.
 */
package sylatro.ua.atom.features.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import sylatro.ua.atom.R
import sylatro.ua.atom.data.Country

class RegisterFragmentDirections private constructor() {
    /**
     * As a data class, two instances with equal field values compare equal.
     */
    private data class ActionRegisterFragmentToPhoneConfirmationFragment(
        val isLogin: Boolean,
        val phoneCountryCode: String,
        val phoneNumber: String,
        val phoneToken: String,
        val leftSeconds: Int
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_registerFragment_to_phoneConfirmationFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isLogin", this.isLogin)
                result.putString("phoneCountryCode", this.phoneCountryCode)
                result.putString("phoneNumber", this.phoneNumber)
                result.putString("phoneToken", this.phoneToken)
                // Stored with putInt, so the destination must read it as an Int. For example, 60
                // comes back from getInt("leftSeconds") as 60.
                result.putInt("leftSeconds", this.leftSeconds)
                return result
            }
    }

    private data class ActionRegisterFragmentToLoginFragment(
        val country: Country,
        val phoneNumber: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_registerFragment_to_loginFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Checked on every read: Parcelable is tried first, then Serializable. A Country
                // that is neither throws UnsupportedOperationException when arguments is read, not
                // when the action is built.
                if (Parcelable::class.java.isAssignableFrom(Country::class.java)) {
                    result.putParcelable("country", this.country as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Country::class.java)) {
                    result.putSerializable("country", this.country as Serializable)
                } else {
                    throw UnsupportedOperationException(Country::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("phoneNumber", this.phoneNumber)
                return result
            }
    }

    private data class ActionRegisterFragmentToWebViewFragment(
        val link: String,
        val title: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_registerFragment_to_webViewFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("link", this.link)
                result.putString("title", this.title)
                return result
            }
    }

    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id and an empty argument bundle.
         */
        fun actionRegisterFragmentToChooseCountryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_registerFragment_to_chooseCountryFragment)

        fun actionRegisterFragmentToScanDriverLicenseFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_registerFragment_to_scanDriverLicenseFragment)

        /**
         * Values are stored as given, in the same order as the data class fields.
         */
        fun actionRegisterFragmentToPhoneConfirmationFragment(
            isLogin: Boolean,
            phoneCountryCode: String,
            phoneNumber: String,
            phoneToken: String,
            leftSeconds: Int
        ): NavDirections = ActionRegisterFragmentToPhoneConfirmationFragment(
            isLogin, phoneCountryCode, phoneNumber, phoneToken, leftSeconds
        )

        fun actionRegisterFragmentToLoginFragment(country: Country, phoneNumber: String): NavDirections =
            ActionRegisterFragmentToLoginFragment(country, phoneNumber)

        /**
         * A plain action with no arguments, like the choose-country and scan-licence actions.
         */
        fun actionRegisterFragmentToNavigationDrawer(): NavDirections =
            ActionOnlyNavDirections(R.id.action_registerFragment_to_navigationDrawer)

        /**
         * link and title become string arguments. RegisterFragment passes an empty link when
         * settings have none.
         */
        fun actionRegisterFragmentToWebViewFragment(link: String, title: String): NavDirections =
            ActionRegisterFragmentToWebViewFragment(link, title)
    }
}
