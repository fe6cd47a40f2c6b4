/*
 * Ends the active ride by uploading the parking photo and ride details, then moves on to the
 * rate-ride screen. The navigation args (photo URI, vehicle, ride id) are read once from saved
 * state when the ViewModel is built. endRide re-encodes the photo file with Coil and builds a
 * multipart form from it, the ids and the current location if there is one. It then sends the form
 * through the inherited sendRequest.
 */
package sylatro.ua.atom.features.ride.end.photo.submit

import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import androidx.core.net.toFile
import androidx.lifecycle.SavedStateHandle
import coil.imageLoader
import coil.request.ImageRequest
import sylatro.ua.atom.data.vehicle.EndRide
import sylatro.ua.atom.data.vehicle.VehicleRepository
import sylatro.ua.atom.extensions.toLatLng
import sylatro.ua.atom.features.base.BaseViewModel
import sylatro.ua.atom.features.map.LocationObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SubmitEndRidePhotoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val vehicleRepository: VehicleRepository,
    val locationObserver: LocationObserver
) : BaseViewModel() {

    /**
     * Reading args here makes a missing or malformed navigation argument fail when the ViewModel
     * is created, not during the upload.
     */
    val args = SubmitEndRidePhotoFragmentArgs.fromBundle(savedStateHandle.toBundle())

    fun endRide(
        coroutineScope: CoroutineScope,
        onSuccess: () -> Unit,
        onError: () -> Unit,
    ) {
        // Runs in the caller's scope, so cancelling that scope also cancels the re-encode and the
        // upload.
        coroutineScope.launch {

            val file = args.photoUri.toFile()
            val request = ImageRequest.Builder(context)
                .data(file)
                .target { drawable ->
                    // Writes the decoded image back over the photo file
                    file.outputStream().use { output ->
                        drawable.toBitmap().compress(Bitmap.CompressFormat.JPEG, 100, output)
                    }
                }
                .build()
            // execute suspends until the request ends, so the file is rewritten before it is
            // attached below. The body reads the file only when the request is sent.
            context.imageLoader.execute(request)

            val requestBodyBuilder = MultipartBody.Builder()
            // FORM sets the multipart/form-data content type that named form fields need.
            requestBodyBuilder.setType(MultipartBody.FORM)
            requestBodyBuilder.addFormDataPart(
                "park_proof_file", "park_proof_file.jpg",
                file.asRequestBody("image/jpeg".toMediaTypeOrNull())
            )
            requestBodyBuilder.addFormDataPart(
                "scooter_id",
                args.vehicle.id.toString()
            )
            requestBodyBuilder.addFormDataPart(
                "active_ride_id",
                args.rideId.toString()
            )
            requestBodyBuilder.addFormDataPart(
                "park_proof_base64",
                ""
            )

            // If no location is known, all three user_ fields are left out of the form.
            val location = locationObserver.location
            location?.toLatLng()?.let { latLng ->
                requestBodyBuilder.addFormDataPart(
                    "user_longitude",
                    latLng.longitude.toString()
                )
                requestBodyBuilder.addFormDataPart(
                    "user_latitude",
                    latLng.latitude.toString()
                )

                // location.time is in milliseconds. Integer division turns 12345678 into 12345
                // seconds and drops the remainder.
                requestBodyBuilder.addFormDataPart(
                    "user_location_timestamp",
                    (location.time / 1000).toString()
                )
            }

            // On success, the returned EndRide goes to onSuccess and then to navigation. The
            // fourth lambda calls endRide again with the same arguments, which repeats the
            // re-encode and builds a new form. The other two lambdas call onError.
            sendRequest(
                { vehicleRepository.endRide(requestBodyBuilder.build()) },
                { endRide: EndRide ->
                    onSuccess()
                    navigateToRateRideFragment(endRide)
                },
                { _ -> onError(); false },
                { endRide(coroutineScope, onSuccess, onError) },
                { _ -> onError(); false }
            )
        }
    }

    /**
     * Passes the ride id from the navigation args as activeRideId, along with the server's
     * EndRide.
     */
    private fun navigateToRateRideFragment(endRide: EndRide) {
        navigate(
            SubmitEndRidePhotoFragmentDirections.actionSubmitEndRidePhotoFragmentToRateRideFragment(
                args.rideId, endRide
            )
        )
    }

    /**
     * Takes no arguments, so the mandatory-location dialog gets no data from this screen.
     */
    fun navigateToEndRideLocationMandatoryDialog() {
        navigate(SubmitEndRidePhotoFragmentDirections.actionSubmitEndRidePhotoFragmentToEndRideLocationMandatoryDialog())
    }
}
