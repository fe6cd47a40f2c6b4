package sylatro.ua.atom.features.ride.end

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R

@AndroidEntryPoint
class EndRideFragment : Hilt_EndRideFragment() {

    override val contentLayoutId: Int = R.layout.end_ride_fragment
    override val viewModel: EndRideViewModel by viewModels()
}
