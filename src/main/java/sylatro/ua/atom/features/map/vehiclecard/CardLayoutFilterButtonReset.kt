/*
 * One-shot layout listener that, after layout, snaps the filter button above the card without
 * animation, but only when the card is not offset vertically.
 */
package sylatro.ua.atom.features.map.vehiclecard

import android.view.View

import sylatro.ua.atom.databinding.MapVehicleCardFragmentBinding

internal class CardLayoutFilterButtonReset(
    private val binding: MapVehicleCardFragmentBinding,
    private val fragment: VehicleCardFragment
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
        // Removes itself so the check runs once per registration.
        view.removeOnLayoutChangeListener(this)

        // The reset happens only when the card rests at translationY 0; when the card is offset,
        // the button keeps its current position.
        if (binding.card.translationY == 0f) {
            fragment.getFilterButton().translationY = -binding.card.height.toFloat()
        }
    }
}
