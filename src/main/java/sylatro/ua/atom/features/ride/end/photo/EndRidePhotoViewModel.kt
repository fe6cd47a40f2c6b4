/*
 * Camera view model for the end-of-ride photo step. It reads the ride id and vehicle from its
 * navigation arguments. Once a photo is taken, it passes them on to the submit screen together
 * with the photo Uri. It can also show a prompt for the parking photo, and the dialog's positive
 * button runs the caller's action.
 */
package sylatro.ua.atom.features.ride.end.photo

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sylatro.ua.atom.R
import sylatro.ua.atom.data.dialog.DialogData
import sylatro.ua.atom.features.camera.CameraViewModel
import sylatro.ua.atom.helper.GlobalData

@HiltViewModel
class EndRidePhotoViewModel @Inject constructor(savedStateHandle: SavedStateHandle) :
    CameraViewModel() {

    /**
     * The submit screen's arguments are rebuilt from the saved state, so rideId and vehicle stay
     * available for the forward navigation below.
     */
    private val args: EndRidePhotoFragmentArgs =
        EndRidePhotoFragmentArgs.fromBundle(savedStateHandle.toBundle())

    fun navigateToSubmitEndRidePhotoFragment(photoUri: Uri) {
        navigate(
            EndRidePhotoFragmentDirections.actionEndRidePhotoFragmentToSubmitEndRidePhotoFragment(
                args.rideId,
                photoUri,
                args.vehicle
            )
        )
    }

    fun showTakeParkPhotoDialog(onPositiveAction: () -> Unit) {
        showDialog(
            DialogData(
                context,
                R.drawable.up_pointing,
                title = GlobalData.getString("take.park.photo.title"),
                caption = GlobalData.getString("take.park.photo.description"),
                onPositiveButtonClick = { _, _ -> onPositiveAction() }
            )
        )
    }
}
