/*
 * Holds the submit screen's three arguments and converts them to and from a Bundle under the keys
 * rideId, photoUri and vehicle. toBundle stores each object as a Parcelable when its class
 * implements that, otherwise as a Serializable, and throws UnsupportedOperationException when it
 * is neither. fromBundle reads the values back and throws IllegalArgumentException when any key is
 * missing or holds null, so a returned instance always carries all three values.
 */
package sylatro.ua.atom.features.ride.end.photo.submit

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sylatro.ua.atom.data.vehicle.Vehicle

data class SubmitEndRidePhotoFragmentArgs(
  val rideId: Int,
  val photoUri: Uri,
  val vehicle: Vehicle
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("rideId", this.rideId)
    // The check looks at the declared class, not the instance, and Parcelable is tried first, so a
    // class implementing both is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
      result.putParcelable("photoUri", this.photoUri as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
      result.putSerializable("photoUri", this.photoUri as Serializable)
    } else {
      throw UnsupportedOperationException(Uri::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SubmitEndRidePhotoFragmentArgs {
      // The class loader is set so that Parcelable values such as Vehicle can be recreated from
      // this app's classes when the Bundle is unmarshalled.
      bundle.classLoader = SubmitEndRidePhotoFragmentArgs::class.java.classLoader
      val __rideId : Int
      // containsKey is checked first because getInt returns 0 for an absent key, and a real ride
      // id of 0 must be told apart from a missing one.
      if (bundle.containsKey("rideId")) {
        __rideId = bundle.getInt("rideId")
      } else {
        throw IllegalArgumentException("Required argument \"rideId\" is missing and does not have an android:defaultValue")
      }
      val __photoUri : Uri?
      if (bundle.containsKey("photoUri")) {
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
            Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          // get returns the value in whichever form toBundle stored it, and the nullable cast lets
          // a stored null reach the explicit check below.
          __photoUri = bundle.get("photoUri") as Uri?
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__photoUri == null) {
          throw IllegalArgumentException("Argument \"photoUri\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"photoUri\" is missing and does not have an android:defaultValue")
      }
      val __vehicle : Vehicle?
      if (bundle.containsKey("vehicle")) {
        if (Parcelable::class.java.isAssignableFrom(Vehicle::class.java) ||
            Serializable::class.java.isAssignableFrom(Vehicle::class.java)) {
          // Same read as for photoUri, so either a Parcelable or a Serializable vehicle is
          // accepted.
          __vehicle = bundle.get("vehicle") as Vehicle?
        } else {
          throw UnsupportedOperationException(Vehicle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__vehicle == null) {
          throw IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vehicle\" is missing and does not have an android:defaultValue")
      }
      // Past the null checks, both objects are smart-cast to non-null, matching the constructor's
      // types.
      return SubmitEndRidePhotoFragmentArgs(__rideId, __photoUri, __vehicle)
    }
  }
}
