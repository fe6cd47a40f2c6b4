package sylatro.ua.atom.features.map.insufficientfunds

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R

@AndroidEntryPoint
class InsufficientFundsDialog : Hilt_InsufficientFundsDialog() {

    override val contentLayoutId: Int = R.layout.insufficient_funds_dialog
    override val viewModel: InsufficientFundsViewModel by viewModels()
}
