/*
 * Builds NavDirections for the two actions leaving the web payment screen, one to the success
 * dialog and one to the error dialog. The private constructor leaves the companion functions as
 * the only entry point.
 */
package sylatro.ua.atom.features.payment

import android.os.Bundle
import androidx.navigation.NavDirections
import sylatro.ua.atom.R

class WebViewPaymentFragmentDirections private constructor() {
    /**
     * Because these are data classes, two directions with the same argument compare equal.
     */
    private data class ActionWebViewPaymentFragmentToPaymentSuccessDialog(
            val paymentProvider: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_webViewPaymentFragment_to_paymentSuccessDialog

        /**
         * A new Bundle is built on every read, and its key must match the argument name the
         * destination reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("paymentProvider", this.paymentProvider)
                return result
            }
    }

    private data class ActionWebViewPaymentFragmentToPaymentErrorDialog(
            val message: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_webViewPaymentFragment_to_paymentErrorDialog

        /**
         * PaymentErrorDialog reads getString("message"), so renaming either side leaves its title
         * empty.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("message", this.message)
                return result
            }
    }

    companion object {
        fun actionWebViewPaymentFragmentToPaymentSuccessDialog(paymentProvider: String): NavDirections =
                ActionWebViewPaymentFragmentToPaymentSuccessDialog(paymentProvider)

        fun actionWebViewPaymentFragmentToPaymentErrorDialog(message: String): NavDirections =
                ActionWebViewPaymentFragmentToPaymentErrorDialog(message)
    }
}
