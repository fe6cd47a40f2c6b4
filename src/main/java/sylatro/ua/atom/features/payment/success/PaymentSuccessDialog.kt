/*
 * Shows the payment-success alert in the base alert layout, with text looked up by the payment
 * provider named in the fragment arguments. Its view model adds nothing to BaseViewModel.
 */
package sylatro.ua.atom.features.payment.success

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.features.payment.bindAlert
import sylatro.ua.atom.helper.GlobalData

/**
 * Closing it tells the payment page below to close as well.
 */
@AndroidEntryPoint
class PaymentSuccessDialog : Hilt_PaymentSuccessDialog() {

    override val contentLayoutId: Int = R.layout.base_alert
    override val viewModel: PaymentSuccessViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments() throws if the dialog has no arguments. A missing provider key gives
        // null, so the lookup key becomes "null.payment.success".
        val provider = requireArguments().getString("paymentProvider")
        // For a provider "card", the text comes from "card.payment.success".
        bindAlert(GlobalData.getString("$provider.payment.success"), "KEY_PAYMENT_SUCCESS_ON_CLOSE")
    }
}
