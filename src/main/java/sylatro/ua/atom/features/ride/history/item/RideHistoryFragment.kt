package sylatro.ua.atom.features.ride.history.item

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R

@AndroidEntryPoint
class RideHistoryFragment : Hilt_RideHistoryFragment() {

    override val contentLayoutId: Int = R.layout.ride_history_fragment
    override val viewModel: RideHistoryViewModel by viewModels()
}
