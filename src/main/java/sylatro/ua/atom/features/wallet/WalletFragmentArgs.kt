/*
 * Navigation arguments for the wallet screen, holding two flags that default to false and an
 * amount that defaults to 0. fromBundle rebuilds them from a Bundle, reading each key only if it
 * is present.
 */
package sylatro.ua.atom.features.wallet

import android.os.Bundle
import androidx.navigation.NavArgs

data class WalletFragmentArgs(
    val isNeedAddCard: Boolean = false,
    val isNeedCloseAfter: Boolean = false,
    val requiredAmount: Int = 0
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WalletFragmentArgs {
            // Set before any read so that values in the bundle resolve through this class's
            // loader.
            bundle.classLoader = WalletFragmentArgs::class.java.classLoader
            val __isNeedAddCard : Boolean
            // A missing key falls back to the same default as the constructor. For example, a
            // bundle holding only requiredAmount=250 yields (false, false, 250).
            if (bundle.containsKey("isNeedAddCard")) {
                __isNeedAddCard = bundle.getBoolean("isNeedAddCard")
            } else {
                __isNeedAddCard = false
            }
            val __isNeedCloseAfter : Boolean
            if (bundle.containsKey("isNeedCloseAfter")) {
                __isNeedCloseAfter = bundle.getBoolean("isNeedCloseAfter")
            } else {
                __isNeedCloseAfter = false
            }
            val __requiredAmount : Int
            if (bundle.containsKey("requiredAmount")) {
                __requiredAmount = bundle.getInt("requiredAmount")
            } else {
                __requiredAmount = 0
            }
            return WalletFragmentArgs(__isNeedAddCard, __isNeedCloseAfter, __requiredAmount)
        }
    }
}
