package sylatro.ua.atom.features.payment.success

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R

@AndroidEntryPoint
class PaymentSuccessDialog : Hilt_PaymentSuccessDialog() {

    override val contentLayoutId: Int = R.layout.payment_success_dialog
    override val viewModel: PaymentSuccessViewModel by viewModels()
}
