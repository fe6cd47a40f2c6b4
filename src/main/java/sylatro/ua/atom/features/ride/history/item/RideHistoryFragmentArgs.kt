/*
 * Carries one integer ride-history id between navigation destinations. toBundle writes it under
 * the key "historyId" and fromBundle reads it back, so both sides must use that same key.
 */
package sylatro.ua.atom.features.ride.history.item

import android.os.Bundle
import androidx.navigation.NavArgs

data class RideHistoryFragmentArgs(
    val historyId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("historyId", this.historyId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RideHistoryFragmentArgs {
            bundle.classLoader = RideHistoryFragmentArgs::class.java.classLoader
            val __historyId : Int
            // A missing key is an error rather than a silent zero, because no default value is
            // declared for this argument.
            if (bundle.containsKey("historyId")) {
                __historyId = bundle.getInt("historyId")
            } else {
                throw IllegalArgumentException("Required argument \"historyId\" is missing and does not have an android:defaultValue")
            }
            return RideHistoryFragmentArgs(__historyId)
        }
    }
}
