package sylatro.ua.atom.features.ride.rate

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R

@AndroidEntryPoint
class RateRideFragment : Hilt_RateRideFragment() {

    override val contentLayoutId: Int = R.layout.rate_ride_fragment
    override val viewModel: RateRideViewModel by viewModels()
}
