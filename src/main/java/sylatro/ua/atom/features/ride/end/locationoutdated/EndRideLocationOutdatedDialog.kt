package sylatro.ua.atom.features.ride.end.locationoutdated

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R

@AndroidEntryPoint
class EndRideLocationOutdatedDialog : Hilt_EndRideLocationOutdatedDialog() {

    override val contentLayoutId: Int = R.layout.end_ride_location_outdated_dialog
    override val viewModel: EndRideLocationOutdatedViewModel by viewModels()
}
