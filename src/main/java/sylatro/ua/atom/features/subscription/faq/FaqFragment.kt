package sylatro.ua.atom.features.subscription.faq

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R

@AndroidEntryPoint
class FaqFragment : Hilt_FaqFragment() {

    override val contentLayoutId: Int = R.layout.faq_fragment
    override val viewModel: FaqViewModel by viewModels()
}
