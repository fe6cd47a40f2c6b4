package sylatro.ua.atom.features.ride.start

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R

@AndroidEntryPoint
class StartRideFragment : Hilt_StartRideFragment() {

    override val contentLayoutId: Int = R.layout.start_ride_fragment
    override val viewModel: StartRideViewModel by viewModels()
}
