package sylatro.ua.atom.features.wallet.success

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R

@AndroidEntryPoint
class PaymentSuccessDialog : Hilt_PaymentSuccessDialog() {

    override val contentLayoutId: Int = R.layout.wallet_payment_success_dialog
    override val viewModel: PaymentSuccessViewModel by viewModels()
}
