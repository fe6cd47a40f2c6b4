/*
 * Reacts to each emitted active ride id. While a ride is active it hides the header and QR code,
 * and it fetches the ride only when the shared shouldRefreshActiveRide flag is set. In fragment
 * mode the zones are redrawn on every emit.
 */
package sylatro.ua.atom.features.map

import android.view.View

import sylatro.ua.atom.helper.GlobalData

import kotlinx.coroutines.flow.FlowCollector

/**
 * Built on a MapViewModel it only arms the active ride refresh; built on a MapFragment it updates the map screen.
 */
class ActiveRideIdCollector(
    private val viewModel: MapViewModel,
    private val mapFragment: MapFragment? = null
) : FlowCollector<Int?> {

    /**
     * Takes the view model from the fragment, so both fields point at the same view model and emit
     * uses the screen-updating branch.
     */
    constructor(mapFragment: MapFragment) : this(mapFragment.viewModel, mapFragment)

    override suspend fun emit(activeRideId: Int?) {
        if (mapFragment == null) {
            if (activeRideId != null) {
                viewModel.shouldRefreshActiveRide = true
            }
            return
        }
        with(mapFragment.binding) {
            if (activeRideId != null) {
                mapFragment.viewModel.isHeaderVisible.value = false
                qrCode.visibility = View.INVISIBLE
                // The flag is the one the view-model-only branch above sets, so a ride is fetched
                // only after that collector has seen an id.
                if (mapFragment.viewModel.shouldRefreshActiveRide) {
                    mapFragment.getActiveRide(activeRideId)
                }
            } else if (!GlobalData.settings.scanToRideFlow && !GlobalData.settings.scanButtonBottom) {
                // When either scan setting is on and no ride is active, the QR code keeps whatever
                // visibility it already had.
                qrCode.visibility = View.VISIBLE
            }
        }
        // Runs for both null and non-null ids, so zones are refreshed even when a ride ends.
        mapFragment.addZonesOnMap(mapFragment.viewModel.getFilteredZones().value)
    }
}
