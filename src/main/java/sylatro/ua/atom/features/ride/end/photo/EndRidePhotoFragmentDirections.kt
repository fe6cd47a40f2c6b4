/*
 * Builds the navigation action from the end-ride photo screen to the submit-photo screen, carrying
 * the ride id, the captured photo URI and the vehicle. The private constructor leaves the
 * companion factory as the only entry point, and the factory hides the concrete action type behind
 * NavDirections. The arguments getter builds a new Bundle on every read, using the keys "rideId",
 * "photoUri" and "vehicle", which the destination must read back.
 */
package sylatro.ua.atom.features.ride.end.photo

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import sylatro.ua.atom.R
import sylatro.ua.atom.data.vehicle.Vehicle

class EndRidePhotoFragmentDirections private constructor() {
    private data class ActionEndRidePhotoFragmentToSubmitEndRidePhotoFragment(
        val rideId: Int,
        val photoUri: Uri,
        val vehicle: Vehicle,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_endRidePhotoFragment_to_submitEndRidePhotoFragment

        @Suppress("IMPLICIT_CAST_TO_ANY", "CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
            val result = Bundle()
            result.putInt("rideId", this.rideId)
            // Uri implements Parcelable on Android, so this branch is the one taken; the other
            // branches apply only to types without it.
            if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putParcelable("photoUri", this.photoUri as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putSerializable("photoUri", this.photoUri as Serializable)
            } else {
                throw UnsupportedOperationException(Uri::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Vehicle follows the same Parcelable-first rule as EndRidePhotoFragmentArgs.toBundle,
            // so both screens store it in the bundle the same way.
            if (Parcelable::class.java.isAssignableFrom(Vehicle::class.java)) {
                result.putParcelable("vehicle", this.vehicle as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Vehicle::class.java)) {
                result.putSerializable("vehicle", this.vehicle as Serializable)
            } else {
                throw UnsupportedOperationException(Vehicle::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * Because the action is a data class, two calls with equal ride id, URI and vehicle return
         * equal actions.
         */
        fun actionEndRidePhotoFragmentToSubmitEndRidePhotoFragment(
            rideId: Int,
            photoUri: Uri,
            vehicle: Vehicle,
        ): NavDirections = ActionEndRidePhotoFragmentToSubmitEndRidePhotoFragment(rideId, photoUri,
                vehicle)
    }
}
