/*
 * Builds the navigation requests that lead away from the end-ride screen: to a photo step, contact
 * support, ride rating, and two location dialogs. Callers can only get these through the companion
 * functions, because the class and each request type are private. Each request pairs an action id
 * from R with a Bundle that is built every time arguments is read. The key names written here must
 * match what each destination reads.
 */
package sylatro.ua.atom.features.ride.end

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import sylatro.ua.atom.R
import sylatro.ua.atom.data.vehicle.EndRide
import sylatro.ua.atom.data.vehicle.Vehicle

class EndRideFragmentDirections private constructor() {
    /**
     * As a data class, two requests with the same ride id and vehicle compare equal.
     */
    private data class ActionEndRideFragmentToEndRidePhotoFragment(
            val rideId: Int,
            val vehicle: Vehicle
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_endRideFragment_to_endRidePhotoFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("rideId", this.rideId)
                // Vehicle is checked in the same order as in EndRideFragmentArgs.toBundle:
                // Parcelable first, then Serializable, otherwise it throws.
                if (Parcelable::class.java.isAssignableFrom(Vehicle::class.java)) {
                    result.putParcelable("vehicle", this.vehicle as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Vehicle::class.java)) {
                    result.putSerializable("vehicle", this.vehicle as Serializable)
                } else {
                    throw UnsupportedOperationException(Vehicle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The vehicle is optional and defaults to null.
     */
    private data class ActionEndRideFragmentToContactSupportFragment(
        val vehicle: Vehicle? = null
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_endRideFragment_to_contactSupportFragment


        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // The nullable casts let a null vehicle be stored as a null value under "vehicle".
                // If Vehicle is neither Parcelable nor Serializable, this getter returns a bundle
                // with no "vehicle" entry instead of throwing.
                if (Parcelable::class.java.isAssignableFrom(Vehicle::class.java)) {
                    bundle.putParcelable("vehicle", this.vehicle as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Vehicle::class.java)) {
                    bundle.putSerializable("vehicle", this.vehicle as Serializable?)
                }
                return bundle
            }
    }

    private data class ActionEndRideFragmentToRateRideFragment(
            val activeRideId: Int,
            val endRide: EndRide
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_endRideFragment_to_rateRideFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The rating screen receives the id under "activeRideId", not "rideId", so the
                // receiving side must read that key.
                result.putInt("activeRideId", this.activeRideId)
                // EndRide goes through the same run-time check as Vehicle, and the same failure
                // happens when it implements neither interface.
                if (Parcelable::class.java.isAssignableFrom(EndRide::class.java)) {
                    result.putParcelable("endRide", this.endRide as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EndRide::class.java)) {
                    result.putSerializable("endRide", this.endRide as Serializable)
                } else {
                    throw UnsupportedOperationException(EndRide::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionEndRideFragmentToEndRideLocationOutdatedDialog(
            val message: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_endRideFragment_to_endRideLocationOutdatedDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The message is stored as a plain String under "message". It needs no type check.
                result.putString("message", this.message)
                return result
            }
    }

    companion object {
        /**
         * Each factory returns the NavDirections interface, so callers never see the private
         * request classes.
         */
        fun actionEndRideFragmentToEndRidePhotoFragment(rideId: Int, vehicle: Vehicle): NavDirections =
                ActionEndRideFragmentToEndRidePhotoFragment(rideId, vehicle)

        fun actionEndRideFragmentToContactSupportFragment(vehicle: Vehicle? = null): NavDirections =
                ActionEndRideFragmentToContactSupportFragment(vehicle)

        fun actionEndRideFragmentToRateRideFragment(activeRideId: Int, endRide: EndRide): NavDirections =
                ActionEndRideFragmentToRateRideFragment(activeRideId, endRide)

        /**
         * The mandatory-location dialog takes no arguments, so ActionOnlyNavDirections carries
         * only the action id and an empty bundle.
         */
        fun actionEndRideFragmentToEndRideLocationMandatoryDialog(): NavDirections =
                ActionOnlyNavDirections(R.id.action_endRideFragment_to_endRideLocationMandatoryDialog)

        fun actionEndRideFragmentToEndRideLocationOutdatedDialog(message: String): NavDirections =
                ActionEndRideFragmentToEndRideLocationOutdatedDialog(message)
    }
}
