package sylatro.ua.atom.features.subscription

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R

@AndroidEntryPoint
class SubscriptionFragment : Hilt_SubscriptionFragment() {

    override val contentLayoutId: Int = R.layout.subscription_fragment
    override val viewModel: SubscriptionViewModel by viewModels()
}
