package sylatro.ua.atom.features.freeride

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R

@AndroidEntryPoint
class FreeRideFragment : Hilt_FreeRideFragment() {

    override val contentLayoutId: Int = R.layout.free_ride_fragment
    override val viewModel: FreeRideViewModel by viewModels()
}
