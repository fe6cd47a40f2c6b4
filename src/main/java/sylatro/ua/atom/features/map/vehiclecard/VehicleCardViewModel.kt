/*
 * Runs the ride and reservation actions behind a vehicle card: pausing, continuing and reserving a
 * vehicle through VehicleRepository, then opening dialogs based on the response. Each public
 * action first calls the caller's show-progress callback, then launches a coroutine in the scope
 * the caller passes. Inside it, the inherited sendRequest runs the repository call and hands the
 * result to separate success, error and exception handlers. Reservation reads the current location
 * from LocationObserver and writes the reservation time and selected vehicle back into the
 * MapViewModel it is given, so that view model is state shared with the map screen.
 */
package sylatro.ua.atom.features.map.vehiclecard

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import sylatro.ua.atom.SplashDirections
import sylatro.ua.atom.data.dialog.ErrorMessageDialog
import sylatro.ua.atom.data.vehicle.ContinueRideResponseError
import sylatro.ua.atom.data.vehicle.ContinueRideResponseSuccess
import sylatro.ua.atom.data.vehicle.Vehicle
import sylatro.ua.atom.data.vehicle.VehicleRepository
import sylatro.ua.atom.extensions.toLatLng
import sylatro.ua.atom.features.base.BaseViewModel
import sylatro.ua.atom.features.map.LocationObserver
import sylatro.ua.atom.features.map.MapViewModel
import sylatro.ua.atom.features.navigationdrawer.NavigationDrawerFragmentDirections

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@HiltViewModel
class VehicleCardViewModel @Inject constructor(
    private val vehicleRepository: VehicleRepository,
    private val locationObserver: LocationObserver,
) : BaseViewModel() {

    fun pauseRide(
        coroutineScope: CoroutineScope,
        selectedVehicleId: Int?,
        showProgressIndicator: () -> Unit,
        hideProgressIndicator: () -> Unit,
        onSuccess: () -> Unit
    ) {
        // Progress is shown synchronously, before the coroutine starts, and every one of the three
        // outcome handlers hides it again, so it never stays up after a result or failure.
        showProgressIndicator()
        coroutineScope.launch {
            sendRequest(
                request = {
                    vehicleRepository.pauseRide(
                        selectedVehicleId
                    )
                },
                onSuccess = {
                    hideProgressIndicator()
                    onSuccess()
                },
                onError = { hideProgressIndicator(); false },
                onException = { hideProgressIndicator() }
            )
        }
    }

    fun continueRide(
        coroutineScope: CoroutineScope,
        selectedVehicleId: Int?,
        showProgressIndicator: () -> Unit,
        hideProgressIndicator: () -> Unit,
        onSuccess: () -> Unit
    ) {
        showProgressIndicator()
        coroutineScope.launch {
            sendRequest(
                request = {
                    vehicleRepository.continueRide(
                        selectedVehicleId
                    )
                },
                onSuccess = { data ->
                    hideProgressIndicator()
                    when (data) {
                        is ContinueRideResponseSuccess -> {
                            onSuccess()
                        }
                        is ContinueRideResponseError -> {
                            // The insufficient-funds flag takes precedence over any message; a
                            // null or empty message opens no dialog at all, leaving only the
                            // hidden progress indicator.
                            if(data.actionInsufficientFunds){
                                navigateToInsufficientFundsDialog()
                            } else {
                                data.message?.let {
                                    if (it.isNotEmpty()){
                                        navigateToApiErrorDialog(it)
                                    }
                                }

                            }
                        }
                    }
                },
                onError = { hideProgressIndicator(); false },
                onException = { hideProgressIndicator() }
            )
        }
    }

    private fun navigateToInsufficientFundsDialog() {
        navigate(
            NavigationDrawerFragmentDirections.actionGlobalInsufficientFundsDialog()
        )
    }

    private fun navigateToApiErrorDialog(message: String) {
        navigate(SplashDirections.actionGlobalApiErrorDialog(message))
    }

    fun showReserveVehicleDialog(isUserVerified: Boolean, mapViewModel: MapViewModel) {
        // The dialog opens only for a verified user with no reservation time left; for example,
        // 30000 millis remaining blocks it, while 0 or a negative value allows it. A null
        // selectedVehicle also opens nothing.
        if (isUserVerified && mapViewModel.millisUntilVehicleReservationExpires() <= 0) {
            mapViewModel.selectedVehicle?.let { navigateToReserveVehicleDialog(it) }
        }
    }

    private fun navigateToReserveVehicleDialog(vehicle: Vehicle) {
        navigate(
            NavigationDrawerFragmentDirections.actionNavigationDrawerFragmentToReserveVehicleDialog(
                vehicle
            )
        )
    }

    /**
     * Unlike the ride actions, no hide-progress callback is taken; every outcome, including
     * request errors and exceptions, ends in exactly one call to either onSuccess or onError.
     */
    fun reserveVehicle(
        coroutineScope: CoroutineScope,
        mapViewModel: MapViewModel,
        showProgressIndicator: () -> Unit,
        onSuccess: () -> Unit,
        openWallet: (Boolean, Boolean) -> Unit,
        onError: () -> Unit
    ) {
        showProgressIndicator()
        coroutineScope.launch {
            // The location is read once, before the request; with no known location, both
            // coordinates are sent as null. The repository receives longitude before latitude.
            val latLng = locationObserver.location?.toLatLng()
            sendRequest(
                request = {
                    vehicleRepository.reserveVehicle(
                        mapViewModel.selectedVehicle?.id,
                        latLng?.longitude,
                        latLng?.latitude
                    )
                },
                onSuccess = { data ->
                    when {
                        // Branch order sets priority: document verification wins over the wallet,
                        // and the wallet wins over saving a card. For example, a response with
                        // both actionOpenWallet and actionSaveCard true takes the wallet branch
                        // and passes true as the first openWallet argument.
                        data.actionDocumentVerificationRequired == true -> {
                            navigateToIdentityVerificationRequiredDialog()
                            onError()
                        }
                        data.actionOpenWallet == true -> {
                            if (!data.message.isNullOrEmpty()) {
                                showDialog(ErrorMessageDialog(context, data.message))
                            }
                            openWallet(data.actionSaveCard, true)
                            onError()
                        }
                        data.actionSaveCard -> {
                            openWallet(true, true)
                            onError()
                        }
                        else -> {
                            // A null leftReservationSeconds is stored as 0, together with the
                            // boot-relative timestamp from the response; MapViewModel derives the
                            // remaining reservation time from this pair.
                            mapViewModel.vehicleReservationTime = MapViewModel.VehicleReservationTime(
                                data.leftReservationSeconds ?: 0,
                                data.elapsedMillisSinceBootWhenCreated
                            )
                            data.vehicle?.let {
                                // The selected vehicle is replaced only when the response carries
                                // one; otherwise the previous selection stays in the flow.
                                mapViewModel.selectedVehicleFlow.value = it
                            }
                            onSuccess()
                        }
                    }
                },
                onError = { onError(); false },
                onException = { onError() }
            )
        }
    }

    private fun navigateToIdentityVerificationRequiredDialog() {
        navigate(NavigationDrawerFragmentDirections.actionGlobalIdentityVerificationRequiredDialog())
    }

}
