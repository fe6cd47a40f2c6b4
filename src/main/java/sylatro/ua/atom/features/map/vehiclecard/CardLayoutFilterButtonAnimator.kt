/*
 * One-shot layout listener that, once the observed view has been laid out, slides the fragment's
 * filter button up by the card's measured height over 250 ms.
 */
package sylatro.ua.atom.features.map.vehiclecard

import android.animation.ObjectAnimator
import android.view.View

import sylatro.ua.atom.databinding.MapVehicleCardFragmentBinding

internal class CardLayoutFilterButtonAnimator(
    private val fragment: VehicleCardFragment,
    private val binding: MapVehicleCardFragmentBinding
): View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        leftWas: Int,
        topWas: Int,
        rightWas: Int,
        bottomWas: Int
    ) {
        // Unregistering first means the animation runs only for the first layout after the
        // listener is added, and later layouts do not restart it.
        view.removeOnLayoutChangeListener(this)

        // The card's height is read after layout, so it is the measured value; for example, a 300
        // px card moves the button to translationY -300.
        ObjectAnimator.ofFloat(
            fragment.getFilterButton(),
            "translationY",
            -binding.card.height.toFloat()
        ).apply {
            duration = 250L
            start()
        }
    }
}
