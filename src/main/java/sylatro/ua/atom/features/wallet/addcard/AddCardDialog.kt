package sylatro.ua.atom.features.wallet.addcard

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R

@AndroidEntryPoint
class AddCardDialog : Hilt_AddCardDialog() {

    override val contentLayoutId: Int = R.layout.add_card_dialog
    override val viewModel: AddCardViewModel by viewModels()
}
