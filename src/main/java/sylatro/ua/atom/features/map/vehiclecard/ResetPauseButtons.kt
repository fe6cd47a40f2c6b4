/*
 * Returns the pause button to its idle look: the title is shown, the Lottie animation is hidden,
 * and the subtitle shows only when its text is non-empty.
 */
package sylatro.ua.atom.features.map.vehiclecard

import android.view.View

internal class ResetPauseButtons(private val fragment: VehicleCardFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.pauseButtonSubtitle.visibility =
            if (fragment.binding.pauseButtonSubtitle.text?.isNotEmpty() == true) View.VISIBLE else View.GONE
        fragment.binding.pauseButtonTitle.visibility = View.VISIBLE
        fragment.binding.pauseButtonLottie.visibility = View.GONE
    }
}
