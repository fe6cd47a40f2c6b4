/*
 * Holds the two arguments of the end-ride photo screen and converts them to and from a Bundle
 * under the keys "rideId" and "vehicle". toBundle picks putParcelable or putSerializable by
 * checking at runtime which interface Vehicle implements, trying Parcelable first. fromBundle
 * reads the same keys back and throws when either key is missing or the vehicle is null.
 */
package sylatro.ua.atom.features.ride.end.photo

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import sylatro.ua.atom.data.vehicle.Vehicle

data class EndRidePhotoFragmentArgs(
    val rideId: Int,
    val vehicle: Vehicle,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("rideId", this.rideId)
        // If Vehicle implements both interfaces it is stored as Parcelable. If it implements
        // neither, no bundle is returned and UnsupportedOperationException is thrown.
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
        fun fromBundle(bundle: Bundle): EndRidePhotoFragmentArgs {
            // Sets the class loader so a Parcelable vehicle can be unmarshalled with the app's own
            // classes.
            bundle.setClassLoader(EndRidePhotoFragmentArgs::class.java.classLoader)
            val __rideId : Int
            // getInt returns 0 for an absent key, so presence is checked first. A missing id then
            // fails here instead of passing on as ride 0.
            if (bundle.containsKey("rideId")) {
                __rideId = bundle.getInt("rideId")
            } else {
                throw IllegalArgumentException("Required argument \"rideId\" is missing and does not have an android:defaultValue")
            }
            val __vehicle : Vehicle?
            if (bundle.containsKey("vehicle")) {
                if (Parcelable::class.java.isAssignableFrom(Vehicle::class.java) ||
                        Serializable::class.java.isAssignableFrom(Vehicle::class.java)) {
                    __vehicle = bundle.get("vehicle") as Vehicle?
                } else {
                    throw UnsupportedOperationException(Vehicle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing one.
                if (__vehicle == null) {
                    throw IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vehicle\" is missing and does not have an android:defaultValue")
            }
            return EndRidePhotoFragmentArgs(__rideId, __vehicle)
        }
    }
}
