package sylatro.ua.atom.features.payment.error

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R

@AndroidEntryPoint
class PaymentErrorDialog : Hilt_PaymentErrorDialog() {

    override val contentLayoutId: Int = R.layout.payment_error_dialog
    override val viewModel: PaymentErrorViewModel by viewModels()
}
