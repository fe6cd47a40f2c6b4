package sylatro.ua.atom.features.ride.end.locationoutdated

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.features.ride.fillBaseAlert
import sylatro.ua.atom.helper.GlobalData

/**
 * Shows why the ride can't end with the last known location; its message comes with the navigation.
 */
@AndroidEntryPoint
class EndRideLocationOutdatedDialog : Hilt_EndRideLocationOutdatedDialog() {

    override val contentLayoutId: Int = R.layout.base_alert
    override val viewModel: EndRideLocationOutdatedViewModel by viewModels()

    override fun setLocalization() =
        fillBaseAlert(GlobalData.getString("alert.location.outdated.title"), requireArguments().getString("message"))
}
