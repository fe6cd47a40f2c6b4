/*
 * Shows or hides parking markers as the flag flips, then retints the filter button after either
 * branch.
 */
package sylatro.ua.atom.features.map

import kotlinx.coroutines.flow.FlowCollector

class UserShowParkingCollector(
    private val fragment: MapFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.addParkingOnMap()
        } else {
            fragment.removeAllParkingMarkers()
        }

        fragment.updateFilterButtonTintColor()
    }
}
