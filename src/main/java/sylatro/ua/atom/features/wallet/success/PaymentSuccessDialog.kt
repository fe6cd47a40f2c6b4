/*
 * An alert dialog using the base_alert layout. It shows the "message" argument, or an empty text
 * when that argument is absent, and passes the key KEY_PAYMENT_SUCCESS_ON_OK to bindAlert.
 */
package sylatro.ua.atom.features.wallet.success

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.features.payment.bindAlert

@AndroidEntryPoint
class PaymentSuccessDialog : Hilt_PaymentSuccessDialog() {

    override val contentLayoutId: Int = R.layout.base_alert
    override val viewModel: PaymentSuccessViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments() throws if the dialog was opened with no arguments bundle at all.
        bindAlert(requireArguments().getString("message").orEmpty(), "KEY_PAYMENT_SUCCESS_ON_OK")
    }
}
