/*
 * Callback that reverses the Lottie start: the reserve button is visible again and its animation
 * view is hidden.
 */
package sylatro.ua.atom.features.map.vehiclecard

import android.view.View

internal class ReserveScooterLottieStop(
    private val fragment: VehicleCardFragment
) : () -> Unit {

    override fun invoke() {
        fragment.binding.apply {
            reserveScooter.visibility = View.VISIBLE
            lottieReserveScooter.visibility = View.GONE
        }
    }
}
