package sylatro.ua.atom.features.map

import android.view.View

import sylatro.ua.atom.helper.GlobalData

import kotlinx.coroutines.flow.FlowCollector

class ActiveRideIdCollector(private val mapFragment: MapFragment) : FlowCollector<Int?> {

    override suspend fun emit(activeRideId: Int?) {
        with(mapFragment.binding) {
            if (activeRideId != null) {
                mapFragment.viewModel.isHeaderVisible.value = false
                qrCode.visibility = View.INVISIBLE
                // The ride is refetched only when the view model asks for it. Otherwise only the
                // header and QR button change.
                if (mapFragment.viewModel.shouldRefreshActiveRide) {
                    mapFragment.getActiveRide(activeRideId)
                }
            } else if (!GlobalData.settings.scanToRideFlow && !GlobalData.settings.scanButtonBottom) {
                qrCode.visibility = View.VISIBLE
            }
        }
        // Zones are redrawn on every emission, whether or not a ride is active.
        mapFragment.addZonesOnMap(mapFragment.viewModel.getFilteredZones().value)
    }
}
