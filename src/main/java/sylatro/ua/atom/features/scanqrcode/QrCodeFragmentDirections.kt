/*
 * Builds the argument-free NavDirections for the action from QrCodeFragment to
 * QrCodeInputFragment. The private constructor leaves only the companion function usable.
 */
package sylatro.ua.atom.features.scanqrcode

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import sylatro.ua.atom.R

class QrCodeFragmentDirections private constructor() {
    companion object {
        fun actionQrCodeFragmentToQrCodeInputFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_qrCodeFragment_to_qrCodeInputFragment)
    }
}
