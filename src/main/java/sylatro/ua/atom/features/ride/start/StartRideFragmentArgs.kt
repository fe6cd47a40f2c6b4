/*
 * Moves the one required vehicle argument of the start-ride screen between a typed object and a
 * Bundle. toBundle writes it under the "vehicle" key as either Parcelable or Serializable, chosen
 * by which interface Vehicle implements. fromBundle reads the same key back, so the two methods
 * must use the same key.
 */
package sylatro.ua.atom.features.ride.start

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sylatro.ua.atom.data.vehicle.Vehicle

data class StartRideFragmentArgs(
    val vehicle: Vehicle
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Vehicle that implements both interfaces is stored as
        // Parcelable.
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
        fun fromBundle(bundle: Bundle): StartRideFragmentArgs {
            // Setting this class's loader on the bundle before reading lets it rebuild a Vehicle
            // that was stored as Parcelable.
            bundle.classLoader = StartRideFragmentArgs::class.java.classLoader
            val __vehicle : Vehicle?
            if (bundle.containsKey("vehicle")) {
                if (Parcelable::class.java.isAssignableFrom(Vehicle::class.java) ||
                        Serializable::class.java.isAssignableFrom(Vehicle::class.java)) {
                    // A plain get covers both storage kinds, because the cast to Vehicle works for
                    // either.
                    __vehicle = bundle.get("vehicle") as Vehicle?
                } else {
                    throw UnsupportedOperationException(Vehicle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present with a null value, so presence alone does not satisfy the
                // non-null field.
                if (__vehicle == null) {
                    throw IllegalArgumentException("Argument \"vehicle\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vehicle\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return StartRideFragmentArgs(__vehicle)
        }
    }
}
