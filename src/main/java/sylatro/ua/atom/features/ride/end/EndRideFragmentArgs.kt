/*
 * Carries the two values the end-ride screen needs, a ride id and a Vehicle, to and from an
 * Android Bundle. toBundle writes them under the keys "rideId" and "vehicle", and the companion's
 * fromBundle reads the same keys back. Both sides must keep these key strings identical.
 */
package sylatro.ua.atom.features.ride.end

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sylatro.ua.atom.data.vehicle.Vehicle

data class EndRideFragmentArgs(
    val rideId: Int,
    val vehicle: Vehicle
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("rideId", this.rideId)
        // The storage form is chosen by checking Vehicle's class at run time. Parcelable is tested
        // first, so a type that implements both interfaces is stored as a Parcelable. If it
        // implements neither, the call throws before the bundle is returned.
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
        fun fromBundle(bundle: Bundle): EndRideFragmentArgs {
            // The class loader is set before any read so that the bundle can rebuild the app's own
            // Vehicle class when it unparcels.
            bundle.classLoader = EndRideFragmentArgs::class.java.classLoader
            val __rideId : Int
            // The key has to be checked explicitly because getInt returns 0 for a missing key, so
            // an absent id would otherwise pass as ride 0.
            if (bundle.containsKey("rideId")) {
                __rideId = bundle.getInt("rideId")
            } else {
                throw IllegalArgumentException("Required argument \"rideId\" is missing and does not have an android:defaultValue")
            }
            val __vehicle : Vehicle?
            if (bundle.containsKey("vehicle")) {
                if (Parcelable::class.java.isAssignableFrom(Vehicle::class.java) ||
                        Serializable::class.java.isAssignableFrom(Vehicle::class.java)) {
                    // get returns the value in whichever form toBundle stored it, and the cast
                    // turns it back into Vehicle.
                    __vehicle = bundle.get("vehicle") as Vehicle?
                } else {
                    throw UnsupportedOperationException(Vehicle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A bundle that has the "vehicle" key but holds null there is rejected, just as a
                // missing key is.
                if(__vehicle == null) {
                    throw IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vehicle\" is missing and does not have an android:defaultValue")
            }
            return EndRideFragmentArgs(__rideId, __vehicle)
        }
    }
}
