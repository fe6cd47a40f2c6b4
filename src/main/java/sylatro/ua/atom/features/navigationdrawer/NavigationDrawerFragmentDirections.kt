/*
 * Builds the NavDirections the navigation drawer screen uses to reach dialogs and screens, each
 * pairing an action id with an arguments Bundle. Only the companion's functions are reachable from
 * outside. Actions without arguments use ActionOnlyNavDirections, while the private data classes
 * write their fields into a fresh Bundle whenever arguments is read. Keys written here, such as
 * zone and vehicle, are the ones the target view models read back from their SavedStateHandle.
 */
package sylatro.ua.atom.features.navigationdrawer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import sylatro.ua.atom.R
import sylatro.ua.atom.data.map.Zone
import sylatro.ua.atom.data.vehicle.Vehicle

/**
 * The private constructor leaves the class as a namespace for its companion.
 */
class NavigationDrawerFragmentDirections private constructor() {
    /**
     * Being a data class, two directions for the same zone compare equal.
     */
    private data class ActionNavigationDrawerFragmentToZoneInfoDialog(
            val zone: Zone
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_navigationDrawerFragment_to_zoneInfoDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Chooses the Bundle method at run time from Zone's type, preferring Parcelable.
                // If Zone is neither type, the exception is raised only when arguments is read,
                // not when the direction is made.
                if (Parcelable::class.java.isAssignableFrom(Zone::class.java)) {
                    // Stored under zone, the key ZoneInfoViewModel reads.
                    result.putParcelable("zone", this.zone as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Zone::class.java)) {
                    result.putSerializable("zone", this.zone as Serializable)
                } else {
                    throw UnsupportedOperationException(Zone::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Shared by the three actions whose only argument is a vehicle.
     */
    private data class ActionWithVehicle(
            override val actionId: Int,
            val vehicle: Vehicle?
    ) : NavDirections {
        /**
         * The nullable casts let a null vehicle through. It is stored as a null entry under
         * vehicle rather than left out, which is what the contact support action does by default.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Vehicle::class.java)) {
                    result.putParcelable("vehicle", this.vehicle as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Vehicle::class.java)) {
                    result.putSerializable("vehicle", this.vehicle as Serializable?)
                } else {
                    throw UnsupportedOperationException(Vehicle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Vehicle is non-null here, unlike in ActionWithVehicle.
     */
    private data class ActionNavigationDrawerFragmentToEndRideFragment(
            val rideId: Int,
            val vehicle: Vehicle
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_navigationDrawerFragment_to_endRideFragment

        override val arguments: Bundle
            get() {
                // Reuses ActionWithVehicle only to build the vehicle Bundle, then adds rideId to
                // that same Bundle; with rideId 7 the result holds the vehicle and rideId 7.
                val result = ActionWithVehicle(actionId, vehicle).arguments
                result.putInt("rideId", this.rideId)
                return result
            }
    }

    /**
     * The defaults false, false and 0 match the companion function's, so a call with no arguments
     * writes those three values.
     */
    private data class ActionNavigationDrawerFragmentToWalletFragment(
            val isNeedAddCard: Boolean = false,
            val isNeedCloseAfter: Boolean = false,
            val requiredAmount: Int = 0
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_navigationDrawerFragment_to_walletFragment

        override val arguments: Bundle
            get() {
                // All three keys are always written, even at their default values, so the target
                // never finds them missing.
                val result = Bundle()
                result.putBoolean("isNeedAddCard", this.isNeedAddCard)
                result.putBoolean("isNeedCloseAfter", this.isNeedCloseAfter)
                result.putInt("requiredAmount", this.requiredAmount)
                return result
            }
    }

    /**
     * Each function returns a new direction object; argument-free ones wrap only their action id,
     * so their arguments are empty.
     */
    companion object {
        fun actionNavigationDrawerFragmentToLocationPermissionDialog(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navigationDrawerFragment_to_locationPermissionDialog)

        fun actionNavigationDrawerFragmentToZoneInfoDialog(zone: Zone): NavDirections =
                ActionNavigationDrawerFragmentToZoneInfoDialog(zone)

        fun actionNavigationDrawerFragmentToTutorialFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navigationDrawerFragment_to_tutorialFragment)

        fun actionNavigationDrawerFragmentToQrCodeFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navigationDrawerFragment_to_qrCodeFragment)

        fun actionNavigationDrawerFragmentToMapFilterDialog(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navigationDrawerFragment_to_mapFilterDialog)

        /**
         * Reserve, start ride and contact support share ActionWithVehicle with different action
         * ids, so they produce the same Bundle shape.
         */
        fun actionNavigationDrawerFragmentToReserveVehicleDialog(vehicle: Vehicle): NavDirections =
                ActionWithVehicle(R.id.action_navigationDrawerFragment_to_reserveVehicleDialog, vehicle)

        fun actionNavigationDrawerFragmentToEndRideFragment(rideId: Int, vehicle: Vehicle): NavDirections =
                ActionNavigationDrawerFragmentToEndRideFragment(rideId, vehicle)

        fun actionNavigationDrawerFragmentToStartRideFragment(vehicle: Vehicle): NavDirections =
                ActionWithVehicle(R.id.action_navigationDrawerFragment_to_startRideFragment, vehicle)

        /**
         * A default call gives isNeedAddCard false, isNeedCloseAfter false and requiredAmount 0.
         */
        fun actionNavigationDrawerFragmentToWalletFragment(
                isNeedAddCard: Boolean = false,
                isNeedCloseAfter: Boolean = false,
                requiredAmount: Int = 0
        ): NavDirections = ActionNavigationDrawerFragmentToWalletFragment(isNeedAddCard, isNeedCloseAfter, requiredAmount)

        fun actionNavigationDrawerFragmentToSubscriptionFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navigationDrawerFragment_to_subscriptionFragment)

        fun actionNavigationDrawerFragmentToRideHistoryListFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navigationDrawerFragment_to_rideHistoryListFragment)

        /**
         * The vehicle defaults to null, which leads to a null vehicle entry in the Bundle.
         */
        fun actionNavigationDrawerFragmentToContactSupportFragment(vehicle: Vehicle? = null): NavDirections =
                ActionWithVehicle(R.id.action_navigationDrawerFragment_to_contactSupportFragment, vehicle)

        fun actionNavigationDrawerFragmentToProfileFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navigationDrawerFragment_to_profileFragment)

        fun actionNavigationDrawerFragmentToSelectFleetFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navigationDrawerFragment_to_selectFleetFragment)

        fun actionNavigationDrawerFragmentToFreeRideFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navigationDrawerFragment_to_freeRideFragment)

        /**
         * The two global action ids carry no arguments either.
         */
        fun actionGlobalInsufficientFundsDialog(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_insufficientFundsDialog)

        fun actionGlobalIdentityVerificationRequiredDialog(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_identityVerificationRequiredDialog)
    }
}
