/*
 * Draws each emitted parking list only when parking points are switched on and the map isn't
 * limited to city badges.
 */
package sylatro.ua.atom.features.map

import kotlinx.coroutines.flow.FlowCollector

class ParkingPlacesCollector(private val mapFragment: MapFragment) : FlowCollector<List<*>> {

    override suspend fun emit(parkingPlaces: List<*>) {
        if (mapFragment.viewModel.showParkingPoints.value && !mapFragment.showOnlyCityBadgesOnMap) {
            mapFragment.addParkingOnMap(parkingPlaces)
        }

        // Runs even when the list wasn't drawn, so the filter button follows every emission.
        mapFragment.updateFilterButtonVisibility()
    }
}
