/*
 * Drives the end-of-ride screen: it loads short tutorials, sends the end-ride request with the
 * device's last known location, and moves to the rating, photo, support or location dialogs. Every
 * request goes through BaseViewModel.sendRequest inside a coroutine scope that the caller
 * supplies. The navigation arguments in args supply the ride and vehicle identity that the request
 * and every destination use.
 */
package sylatro.ua.atom.features.ride.end

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sylatro.ua.atom.data.tutorial.TutorialRepository
import sylatro.ua.atom.data.tutorial.Tutorials
import sylatro.ua.atom.data.vehicle.EndRide
import sylatro.ua.atom.data.vehicle.VehicleRepository
import sylatro.ua.atom.extensions.toLatLng
import sylatro.ua.atom.features.base.BaseViewModel
import sylatro.ua.atom.features.map.LocationObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@HiltViewModel
class EndRideViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val tutorialRepository: TutorialRepository,
    private val vehicleRepository: VehicleRepository,
    val locationObserver: LocationObserver
) : BaseViewModel() {

    /**
     * Parsed once from the saved state; its rideId and vehicle feed endRide and every navigation
     * method below.
     */
    val args = EndRideFragmentArgs.fromBundle(savedStateHandle.toBundle())

    /**
     * Stays null until a short-tutorials request succeeds; only getShortTutorials can replace it.
     */
    var tutorials: Tutorials? = null
        private set

    fun getShortTutorials(
        coroutineScope: CoroutineScope,
        tutorialType: String,
        onSuccess: () -> Unit,
        onComplete: () -> Unit
    ) {
        coroutineScope.launch {
            // onRetry reissues this same call with the original type and callbacks.
            sendRequest(request = {
                tutorialRepository.getShortTutorials(type = tutorialType)
            }, onSuccess = {
                tutorials = it
                onSuccess()
            }, onRetry = {
                getShortTutorials(
                    coroutineScope = coroutineScope,
                    tutorialType = tutorialType,
                    onSuccess = onSuccess,
                    onComplete = onComplete
                )
            })
            // Called in the same coroutine after sendRequest returns, not from one of its
            // callbacks, so it does not depend on which callback sendRequest ran.
            onComplete()
        }
    }

    fun endRide(coroutineScope: CoroutineScope, onSuccess: () -> Unit, onError: () -> Unit) {
        coroutineScope.launch {
            // Read before each request, so a retry calls endRide again and picks up a fresh
            // location rather than reusing this one.
            val location = locationObserver.location
            val latLng = location?.toLatLng()
            // Location time in milliseconds becomes whole seconds, e.g. 5500 ms becomes 5; with no
            // location, coordinates are null and the timestamp is 0.
            sendRequest(request = {
                vehicleRepository.endRide(
                    userLongitude = latLng?.longitude,
                    userLatitude = latLng?.latitude,
                    userLocationTimestamp = ((location?.time ?: 0) / 1000).toInt(),
                    vehicleId = args.vehicle.id,
                    activeRideId = args.rideId,
                    parkProofBase64 = ""
                )
            }, onSuccess = {
                onSuccess()
                navigateToRateRideFragment(it)
            }, onRetry = {
                endRide(coroutineScope = coroutineScope, onSuccess = onSuccess, onError = onError)
            }, onError = {
                onError()
                false
            })
        }

    }

    /**
     * Passes the server's EndRide result along with the active ride id to the rating screen.
     */
    private fun navigateToRateRideFragment(ride: EndRide) {
        navigate(
            EndRideFragmentDirections.actionEndRideFragmentToRateRideFragment(
                activeRideId = args.rideId,
                endRide = ride
            )
        )
    }

    fun navigateToEndRidePhotoFragment() {
        navigate(
            EndRideFragmentDirections.actionEndRideFragmentToEndRidePhotoFragment(
                rideId = args.rideId, vehicle = args.vehicle
            )
        )
    }

    fun navigateToContactSupportFragment() {
        navigate(
            EndRideFragmentDirections.actionEndRideFragmentToContactSupportFragment(
                vehicle = args.vehicle
            )
        )
    }

    /**
     * The message is passed unchanged as the dialog's argument.
     */
    fun navigateToEndRideLocationOutdatedDialog(message: String) {
        navigate(EndRideFragmentDirections.actionEndRideFragmentToEndRideLocationOutdatedDialog(message))
    }

    fun navigateToEndRideLocationMandatoryDialog() {
        navigate(
            EndRideFragmentDirections.actionEndRideFragmentToEndRideLocationMandatoryDialog()
        )
    }

}
