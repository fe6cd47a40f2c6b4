/*
 * Callback that ends the start-ride button's loading state by hiding its Lottie view and showing
 * the given title text.
 */
package sylatro.ua.atom.features.map.vehiclecard

import android.view.View

import sylatro.ua.atom.databinding.MapVehicleCardFragmentBinding

internal class StartRideButtonTitleUpdate(
    private val binding: MapVehicleCardFragmentBinding,
    private val btnText: CharSequence
) : () -> Unit {

    override fun invoke() {
        binding.apply {
            lottie.visibility = View.GONE
            buttonTitle.visibility = View.VISIBLE
            buttonTitle.text = btnText
            // Resource id 0 removes any background from the title.
            buttonTitle.setBackgroundResource(0)
            // This line only makes the subtitle visible and never hides it, so an empty subtitle
            // keeps whatever visibility it already had.
            if (!buttonSubtitle.text.isNullOrEmpty()) {
                buttonSubtitle.visibility = View.VISIBLE
            }
        }
    }
}
