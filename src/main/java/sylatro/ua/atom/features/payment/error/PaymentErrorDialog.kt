/*
 * Shows a payment error in the base_alert layout, titled with the "message" argument, or with an
 * empty title if that argument is missing. With no keys, its one button just pops the dialog and
 * sets no result.
 */
package sylatro.ua.atom.features.payment.error

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.features.payment.bindAlert

@AndroidEntryPoint
class PaymentErrorDialog : Hilt_PaymentErrorDialog() {

    override val contentLayoutId: Int = R.layout.base_alert
    override val viewModel: PaymentErrorViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindAlert(requireArguments().getString("message").orEmpty(), null)
    }
}
