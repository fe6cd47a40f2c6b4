/*
 * Callback that swaps the reserve button for its Lottie animation view, starts playback and tints
 * the whole animation white.
 */
package sylatro.ua.atom.features.map.vehiclecard

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath

internal class ReserveScooterLottieStart(
    private val fragment: VehicleCardFragment
) : () -> Unit {

    override fun invoke() {
        fragment.binding.apply {
            reserveScooter.visibility = View.GONE
            lottieReserveScooter.apply {
                playAnimation()
                visibility = View.VISIBLE
                // KeyPath "**" matches all content in the animation, and the returned SRC_ATOP
                // filter paints every drawn pixel white while keeping its alpha.
                addValueCallback(
                    KeyPath("**"),
                    LottieProperty.COLOR_FILTER
                ) {
                    PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
                }
            }
        }
    }
}
