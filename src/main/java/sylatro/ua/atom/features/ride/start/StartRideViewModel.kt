/*
 * Backs the start-ride screen by rebuilding its navigation arguments from saved state, loading
 * short tutorials and starting a ride for the chosen vehicle. Both network calls go through
 * sendRequest, and each passes an onRetry lambda that calls the same method again with the same
 * scope and callbacks. When a ride fails with a known API error, the onError lambda turns it into
 * a dialog or a navigation step and returns true. For any other error it returns false.
 */
package sylatro.ua.atom.features.ride.start

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sylatro.ua.atom.data.dialog.ApiErrorDialog
import sylatro.ua.atom.data.tutorial.TutorialRepository
import sylatro.ua.atom.data.tutorial.Tutorials
import sylatro.ua.atom.data.vehicle.VehicleRepository
import sylatro.ua.atom.extensions.toLatLng
import sylatro.ua.atom.features.base.BaseFragmentLifecycle
import sylatro.ua.atom.features.base.BaseViewModel
import sylatro.ua.atom.features.map.LocationObserver
import sylatro.ua.atom.features.navigationdrawer.NavigationDrawerFragmentDirections
import sylatro.ua.atom.network.exception.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@HiltViewModel
class StartRideViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val tutorialRepository: TutorialRepository,
    private val vehicleRepository: VehicleRepository,
    val locationObserver: LocationObserver
) : BaseViewModel() {

    /**
     * fromBundle throws when the saved state has no non-null "vehicle", so the view model cannot
     * be built without that argument.
     */
    val args: StartRideFragmentArgs = StartRideFragmentArgs.fromBundle(savedStateHandle.toBundle())

    /**
     * Stays null until a tutorial request succeeds, and only this class can assign it.
     */
    var tutorials: Tutorials? = null
        private set

    fun getShortTutorials(
        coroutineScope: CoroutineScope,
        tutorialType: String,
        onSuccess: () -> Unit,
        onComplete: () -> Unit,
    ) {
        coroutineScope.launch {
            sendRequest(
                request = { tutorialRepository.getShortTutorials(tutorialType) },
                onSuccess = {
                    tutorials = it
                    onSuccess()
                },
                // Repeats the same request
                onRetry = {
                    getShortTutorials(
                        coroutineScope = coroutineScope,
                        tutorialType = tutorialType,
                        onSuccess = onSuccess,
                        onComplete = onComplete,
                    )
                },
            )
            // Called once sendRequest has returned, separately from onSuccess, so the caller is
            // told the attempt is over even when it did not succeed.
            onComplete()
        }
    }

    fun startRide(
        coroutineScope: CoroutineScope,
        onSuccess: (Int?) -> Unit,
        onError: () -> Unit,
    ) {
        coroutineScope.launch {
            // If no location is known yet, the ride request is sent with null longitude and
            // latitude.
            val location = locationObserver.location
            val latLng = location?.toLatLng()

            // The onSuccess lambda passes on activeRideId, which may be null, then pops this
            // screen off the back stack. A failure routed to onException calls the caller's
            // onError.
            sendRequest(
                request = {
                    vehicleRepository.startRide(args.vehicle.id, latLng?.longitude, latLng?.latitude)
                },
                onSuccess = {
                    onSuccess(it.activeRideId)
                    navigate(BaseFragmentLifecycle.POP_BACKSTACK)
                },
                onError = { throwable ->
                    var handled = false
                    if (throwable is ApiException) {
                        // A verification error opens the identity dialog. An open-wallet error
                        // shows an error dialog only when the exception has a non-empty message.
                        // All other errors return false.
                        val errorResponse = throwable.errorResponse
                        if (errorResponse.actionDocumentVerificationRequired) {
                            navigateToIdentityVerificationRequiredDialog()
                            handled = true
                        } else if (errorResponse.actionOpenWallet) {
                            // Setting handled here only suppresses the dialog for an empty
                            // message. The wallet navigation below still runs.
                            if (throwable.message.isNullOrEmpty()) {
                                handled = true
                            }
                            if (!handled) {
                                showDialog(ApiErrorDialog(context, throwable))
                            }
                            // Opens the wallet whether or not the dialog was shown, so both can
                            // appear for one error.
                            navigate(
                                StartRideFragmentDirections.actionStartRideFragmentToWalletFragment(false, false)
                            )
                            handled = true
                        }
                    }

                    handled
                },
                // Repeats the same request
                onRetry = {
                    startRide(
                        coroutineScope = coroutineScope,
                        onSuccess = onSuccess,
                        onError = onError,
                    )
                },
                onException = { onError() },
            )
        }
    }

    /**
     * Passes the same vehicle from the arguments on to the support screen.
     */
    fun navigateToContactSupportFragment() {
        StartRideFragmentDirections
            .actionStartRideFragmentToContactSupportFragment(args.vehicle)
            .also { navigate(navDirections = it) }
    }

    /**
     * Uses a global action from the navigation drawer's directions, so it can be reached from this
     * screen.
     */
    private fun navigateToIdentityVerificationRequiredDialog() {
        NavigationDrawerFragmentDirections
            .actionGlobalIdentityVerificationRequiredDialog()
            .also { navigate(navDirections = it) }
    }
}
