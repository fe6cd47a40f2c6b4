/*
 * Callback that returns the reserve button to its idle look: visible with a light gray tint, the
 * support card set to a fixed background color, and the Lottie view hidden.
 */
package sylatro.ua.atom.features.map.vehiclecard

import android.graphics.Color
import android.view.View

import sylatro.ua.atom.R
import sylatro.ua.atom.extensions.setTint

internal class ReserveScooterRestore(
    private val fragment: VehicleCardFragment
) : () -> Unit {

    override fun invoke() {
        fragment.binding.apply {
            reserveScooter.also {
                it.visibility = View.VISIBLE
                it.setTint(R.color.grayLight2)
            }
            scooterSupport.setCardBackgroundColor(Color.parseColor("#E7E9EE"))
            lottieReserveScooter.visibility = View.GONE
        }
    }
}
