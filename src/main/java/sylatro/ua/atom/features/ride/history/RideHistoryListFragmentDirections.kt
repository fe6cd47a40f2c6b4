/*
 * Navigation directions from the ride history list to one ride. The companion factory wraps a ride
 * id in a NavDirections whose action is action_rideHistoryListFragment_to_rideHistoryFragment and
 * whose argument bundle carries the id under "historyId".
 */
package sylatro.ua.atom.features.ride.history

import android.os.Bundle
import androidx.navigation.NavDirections
import sylatro.ua.atom.R

class RideHistoryListFragmentDirections private constructor() {
    /**
     * Being a data class, two directions with the same historyId compare equal.
     */
    private data class ActionRideHistoryListFragmentToRideHistoryFragment(
            val historyId: Int
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_rideHistoryListFragment_to_rideHistoryFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so callers can modify it
                // without affecting the directions object.
                val result = Bundle()
                result.putInt("historyId", this.historyId)
                return result
            }
    }

    companion object {
        fun actionRideHistoryListFragmentToRideHistoryFragment(historyId: Int): NavDirections =
                ActionRideHistoryListFragmentToRideHistoryFragment(historyId)
    }
}
