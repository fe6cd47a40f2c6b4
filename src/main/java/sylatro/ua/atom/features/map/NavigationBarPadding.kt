/*
 * Keeps the map's bottom padding equal to the navigation bar height from the view model.
 */
package sylatro.ua.atom.features.map

import com.google.android.gms.maps.GoogleMap

import kotlinx.coroutines.flow.collect

class NavigationBarPadding(private val mapFragment: MapFragment,
                           private val map: GoogleMap,
                           private val paddingTop: Int,
                           private val paddingRight: Int) {

    /**
     * Returns only when navigationBarHeight completes, so it holds the calling coroutine until
     * then. Each new height resets all four paddings, with left always zero.
     */
    internal suspend operator fun invoke() {
        mapFragment.viewModel.navigationBarHeight.collect { height ->
            map.setPadding(0, paddingTop, paddingRight, height)
        }
    }
}
