package sylatro.ua.atom.features.ride.history

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R

@AndroidEntryPoint
class RideHistoryListFragment : Hilt_RideHistoryListFragment() {

    override val contentLayoutId: Int = R.layout.ride_history_list_fragment
    override val viewModel: RideHistoryListViewModel by viewModels()
}
