package sylatro.ua.atom.features.wallet.promocode

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R

@AndroidEntryPoint
class PromoCodeFragment : Hilt_PromoCodeFragment() {

    override val contentLayoutId: Int = R.layout.promo_code_fragment
    override val viewModel: PromoCodeViewModel by viewModels()
}
