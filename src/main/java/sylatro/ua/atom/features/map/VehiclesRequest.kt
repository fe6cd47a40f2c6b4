/*
 * Requests vehicles from the repository for an optional device location, passing longitude before
 * latitude.
 */
package sylatro.ua.atom.features.map

import android.location.Location
import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.vehicle.VehiclesResponse
import sylatro.ua.atom.extensions.toLatLng

class VehiclesRequest(
    private val location: Location?,
    private val model: MapViewModel,
) {
    suspend operator fun invoke(): Result<VehiclesResponse> {
        val latLng = location?.toLatLng()
        // With no location, both coordinates are null and the time is 0. Otherwise location.time
        // in milliseconds is cut to whole seconds, so 12345 becomes 12.
        return model.vehicleRepository.getVehicles(
            latLng?.longitude,
            latLng?.latitude,
            (location?.time ?: 0L).div(1000).toInt(),
        )
    }
}
