/*
 * Callback that restores the pause button's idle look: the title is shown, the Lottie view is
 * hidden, and the subtitle is shown only when it has text.
 */
package sylatro.ua.atom.features.map.vehiclecard

import android.view.View

internal class ContinueRideUpdatePauseButton(
    private val fragment: VehicleCardFragment
) : () -> Unit {

    override fun invoke() {
        fragment.binding.apply {
            pauseButtonSubtitle.visibility = View.VISIBLE

            // A null or empty subtitle is set to GONE so it takes no layout space.
            if (pauseButtonSubtitle.text?.toString().isNullOrEmpty()) {
                pauseButtonSubtitle.visibility = View.GONE
            } else {
                pauseButtonSubtitle.visibility = View.VISIBLE
            }

            pauseButtonTitle.visibility = View.VISIBLE
            pauseButtonLottie.visibility = View.GONE
        }
    }
}
