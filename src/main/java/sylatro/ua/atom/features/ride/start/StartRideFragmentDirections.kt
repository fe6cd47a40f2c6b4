/*
 * Builds navigation actions that leave the start screen. Each companion function wraps its
 * arguments in a private data class whose actionId names the destination. Its arguments Bundle is
 * built fresh on each read.
 */
package sylatro.ua.atom.features.ride.start

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sylatro.ua.atom.R
import sylatro.ua.atom.data.vehicle.Vehicle

class StartRideFragmentDirections private constructor() {
    /**
     * Both flags default to false and are always written, so the wallet screen receives explicit
     * values even when the caller passes none.
     */
    private data class ActionStartRideFragmentToWalletFragment(
            val isNeedAddCard: Boolean = false,
            val isNeedCloseAfter: Boolean = false
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_startRideFragment_to_walletFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isNeedAddCard", this.isNeedAddCard)
                result.putBoolean("isNeedCloseAfter", this.isNeedCloseAfter)
                return result
            }
    }

    private data class ActionStartRideFragmentToContactSupportFragment(
            val vehicle: Vehicle? = null
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_startRideFragment_to_contactSupportFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Chooses the Bundle call from Vehicle's type at run time, with Parcelable checked
                // before Serializable. If Vehicle is neither, no "vehicle" entry is written. A
                // null vehicle is stored as a null value under the key.
                if (Parcelable::class.java.isAssignableFrom(Vehicle::class.java)) {
                    result.putParcelable("vehicle", this.vehicle as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Vehicle::class.java)) {
                    result.putSerializable("vehicle", this.vehicle as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun actionStartRideFragmentToWalletFragment(isNeedAddCard: Boolean = false, isNeedCloseAfter: Boolean = false): NavDirections =
                ActionStartRideFragmentToWalletFragment(isNeedAddCard, isNeedCloseAfter)

        fun actionStartRideFragmentToContactSupportFragment(vehicle: Vehicle? = null): NavDirections =
                ActionStartRideFragmentToContactSupportFragment(vehicle)
    }
}
