/*
 * Reads RateRideFragmentArgs from the saved state once, at construction. rateRide sends the rating
 * for the active ride in viewModelScope through BaseViewModel.sendRequest, then picks where to
 * navigate from the star count and the stored preferences.
 */
package sylatro.ua.atom.features.ride.rate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavOptions
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import sylatro.ua.atom.R
import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.analytics.Analytics
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import sylatro.ua.atom.data.vehicle.VehicleRepository
import sylatro.ua.atom.features.base.BaseFragmentLifecycle
import sylatro.ua.atom.features.base.BaseViewModel

@HiltViewModel
class RateRideViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val vehicleRepository: VehicleRepository,
    private val appPreferencesRepository: AppPreferencesRepository,
    analytics: Analytics
) : BaseViewModel() {

    /**
     * The fragment reads this for the price and payment texts, and rateRide reads it for the
     * active ride id.
     */
    val args = RateRideFragmentArgs.fromBundle(savedStateHandle.toBundle())

    /**
     * Sends the rating. A five-star rating then asks for a Google Play rating, until the user went there once;
     * otherwise the screen closes.
     */
    fun rateRide(rating: Int, comment: String, onError: () -> Unit) {
        viewModelScope.launch {
            val result = sendRequest(
                request = { vehicleRepository.rateRide(args.activeRideId, rating, comment) },
                onError = { onError(); false },
                onRetry = { rateRide(rating, comment, onError) }
            )
            if (result !is Result.Success) return@launch
            // Example: a rating of 5 with userRatedUs false opens the Google Play dialog and pops
            // this screen inclusively. A rating of 5 after the user has rated, or any rating from
            // 1 to 4, only pops the back stack. first() reads the preferences once rather than
            // observing them.
            if (rating == 5 && !appPreferencesRepository.getPreferences().first().userRatedUs) {
                navigate(
                    ActionOnlyNavDirections(R.id.action_rateRideFragment_to_rateRideInGooglePlayDialog),
                    NavOptions.Builder().setPopUpTo(R.id.rateRideFragment, true).build()
                )
            } else {
                navigate(BaseFragmentLifecycle.POP_BACKSTACK)
            }
        }
    }
}
