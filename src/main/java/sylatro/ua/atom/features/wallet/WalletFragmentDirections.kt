/*
 * Navigation directions out of the wallet screen. The companion offers four factory methods: two
 * return action-only directions, and two return private data classes that put their strings into a
 * Bundle. The private constructor leaves the companion as the only way to obtain directions.
 */
package sylatro.ua.atom.features.wallet

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import sylatro.ua.atom.R

class WalletFragmentDirections private constructor() {
    /**
     * Being a data class, two directions with equal messages compare equal, and the message
     * travels under the "message" key.
     */
    private data class ActionWalletFragmentToPaymentSuccessDialogFragment(
            val message: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_walletFragment_to_paymentSuccessDialogFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so a caller that changes it
                // does not affect this object.
                val result = Bundle()
                result.putString("message", this.message)
                return result
            }
    }

    private data class ActionWalletFragmentToWebViewPaymentFragment(
            val link: String,
            val title: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_walletFragment_to_webViewPaymentFragment

        /**
         * Both strings go under the keys "link" and "title", and a fresh Bundle is built on each
         * read.
         */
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
         * Attaches no arguments, only the action id.
         */
        fun actionWalletFragmentToAddCardDialogFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_walletFragment_to_addCardDialogFragment)

        fun actionWalletFragmentToPaymentSuccessDialogFragment(message: String): NavDirections =
                ActionWalletFragmentToPaymentSuccessDialogFragment(message)

        fun actionWalletFragmentToPromoFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_walletFragment_to_promoFragment)

        fun actionWalletFragmentToWebViewPaymentFragment(link: String, title: String): NavDirections =
                ActionWalletFragmentToWebViewPaymentFragment(link, title)
    }
}
