package sylatro.ua.atom.features.ride.rate.googleplay

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sylatro.ua.atom.R
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository

@AndroidEntryPoint
class RateRideInGooglePlayDialog : Hilt_RateRideInGooglePlayDialog() {

    @Inject
    lateinit var appPreferencesRepository: AppPreferencesRepository

    override val contentLayoutId: Int = R.layout.rate_ride_in_google_play_dialog
    override val viewModel: RateRideInGooglePlayViewModel by viewModels()
}
