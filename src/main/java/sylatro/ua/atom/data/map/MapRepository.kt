package sylatro.ua.atom.data.map

import android.location.Location
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import sylatro.ua.atom.data.Repository
import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.user.UserRepository
import sylatro.ua.atom.data.vehicle.ParkingPlacesResponse
import sylatro.ua.atom.data.vehicle.VehiclesResponse

/**
 * Map data for the user's current fleet. The fleet id is read inside each request block, so every
 * call uses the current value.
 */
@Singleton
class MapRepository @Inject constructor(
    private val mapApi: MapApi,
    private val userRepository: UserRepository
) : Repository() {

    suspend fun getZones(): Result<Zones> =
        getResource { mapApi.getZones(fleetId = userRepository.getUserFleetId()) }

    /**
     * A null location sends no coordinates and a timestamp of 0. The timestamp is the fix time
     * in seconds.
     */
    suspend fun getVehicles(location: Location?): Result<VehiclesResponse> =
        getResource {
            mapApi.getVehicles(
                location?.longitude,
                location?.latitude,
                TimeUnit.MILLISECONDS.toSeconds(location?.time ?: 0).toInt(),
                fleetId = userRepository.getUserFleetId()
            )
        }.also { result ->
            // Same rules as VehicleRepository.getVehicles: the flag follows every success, and an
            // empty fleets list leaves the stored fleets as they are.
            if (result is Result.Success) {
                userRepository.setShouldShowAddBalanceBar(result.data.showAddBalanceBar)
                result.data.fleets.takeIf { it.isNotEmpty() }?.let(userRepository::setFleets)
            }
        }

    suspend fun getParkingPlaces(): Result<ParkingPlacesResponse> =
        getResource { mapApi.getParkingPlaces(fleetId = userRepository.getUserFleetId()) }
}
