/*
 * Carries the two navigation arguments of the ride-rating screen, a ride id and an EndRide, to and
 * from a Bundle. toBundle and fromBundle use the same keys, so a bundle written by one can be read
 * back by the other. Whether EndRide is stored as Parcelable or Serializable is decided at run
 * time by reflection on its class.
 */
package sylatro.ua.atom.features.ride.rate

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import sylatro.ua.atom.data.vehicle.EndRide

data class RateRideFragmentArgs(
    val activeRideId: Int,
    val endRide: EndRide
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("activeRideId", this.activeRideId)
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(EndRide::class.java)) {
            result.putParcelable("endRide", this.endRide as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EndRide::class.java)) {
            result.putSerializable("endRide", this.endRide as Serializable)
        } else {
            throw UnsupportedOperationException(EndRide::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): RateRideFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the app-defined EndRide class
            // when it is read.
            bundle.classLoader = RateRideFragmentArgs::class.java.classLoader
            val __activeRideId : Int
            // Both arguments are required. For example, a bundle holding only "endRide" fails
            // here, before endRide is checked.
            if (bundle.containsKey("activeRideId")) {
                __activeRideId = bundle.getInt("activeRideId")
            } else {
                throw IllegalArgumentException("Required argument \"activeRideId\" is missing and does not have an android:defaultValue")
            }
            val __endRide : EndRide?
            if (bundle.containsKey("endRide")) {
                if (Parcelable::class.java.isAssignableFrom(EndRide::class.java) ||
                    Serializable::class.java.isAssignableFrom(EndRide::class.java)) {
                            __endRide = bundle.get("endRide") as EndRide?
                        } else {
                            throw UnsupportedOperationException(EndRide::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum.")

                        }
                        // A key that is present with a null value is rejected like a missing key,
                        // but with its own message.
                        if (__endRide == null) {
                            throw IllegalArgumentException("Argument \"endRide\" is marked as non-null but was passed a null value.")
                        }
                    }
            else {
                throw IllegalArgumentException("Required argument \"endRide\" is missing and does not have an android:defaultValue")
            }
            return RateRideFragmentArgs(__activeRideId, __endRide)
        }
    }
}
