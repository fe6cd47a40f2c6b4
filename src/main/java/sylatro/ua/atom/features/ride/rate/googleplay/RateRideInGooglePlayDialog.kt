/*
 * Fills the shared alert layout with localized texts through fillBaseAlert. The action lambda
 * given to it records that the user rated the app, then opens the Google Play listing for this
 * app's package name.
 */
package sylatro.ua.atom.features.ride.rate.googleplay

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sylatro.ua.atom.R
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import sylatro.ua.atom.features.ride.fillBaseAlert
import sylatro.ua.atom.helper.GlobalData

/**
 * Asks a rider who liked the ride to rate the app in Google Play; once they go there it is not asked again.
 */
@AndroidEntryPoint
class RateRideInGooglePlayDialog : Hilt_RateRideInGooglePlayDialog() {

    @Inject
    lateinit var appPreferencesRepository: AppPreferencesRepository

    override val contentLayoutId: Int = R.layout.base_alert
    override val viewModel: RateRideInGooglePlayViewModel by viewModels()

    override fun setLocalization() = fillBaseAlert(
        GlobalData.getString("alert.rate.app.title"),
        GlobalData.getString("alert.rate.app.description"),
        GlobalData.getString("rate.button"),
        GlobalData.getString("later.button")
    ) {
        // The flag is saved before the store opens, so a user who leaves the store without rating
        // is still not asked again.
        appPreferencesRepository.setUserRatedUs(true)
        val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + requireContext().packageName)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
