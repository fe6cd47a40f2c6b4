/*
 * Wraps each VehicleApi request in getResource from the Repository base class and returns the
 * resulting Result to callers. Requests scoped to a fleet read the fleet id from UserRepository
 * when the request block runs. On a successful vehicle fetch, the add-balance flag and any
 * non-empty fleet list are written back into UserRepository. Each successful end of ride is logged
 * through Analytics.
 */
package sylatro.ua.atom.data.vehicle

import javax.inject.Inject
import javax.inject.Singleton
import sylatro.ua.atom.data.Repository
import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.analytics.Analytics
import sylatro.ua.atom.data.user.UserRepository
import okhttp3.RequestBody

@Singleton
class VehicleRepository @Inject constructor(
    private val vehicleApi: VehicleApi,
    private val userRepository: UserRepository,
    private val analytics: Analytics
) : Repository() {

    /**
     * skipZones defaults to 1 and is forwarded unchanged. The fleet id is read inside the lambda,
     * so the request uses whatever fleet is stored when it runs.
     */
    suspend fun getVehicles(userLongitude: Double?, userLatitude: Double?, userLocationTimestamp: Int, skipZones: Int = 1) =
        getResource {
            vehicleApi.getVehicles(
                userLongitude,
                userLatitude,
                userLocationTimestamp,
                skipZones,
                fleetId = userRepository.getUserFleetId()
            )
        }.also { result ->
            if (result is Result.Success) {
                userRepository.setShouldShowAddBalanceBar(result.data.showAddBalanceBar)
                // An empty fleets list is ignored, so fleets stored earlier stay in UserRepository
                // instead of being cleared.
                result.data.fleets.takeIf { it.isNotEmpty() }?.let { fetchedFleets ->
                    userRepository.setFleets(fetchedFleets)
                }
            }
        }

    suspend fun getReservedVehicle() =
        getResource { vehicleApi.getReservedVehicle(fleetId = userRepository.getUserFleetId()) }

    suspend fun startRide(vehicleId: Int?, userLongitude: Double?, userLatitude: Double?) =
        getResource { vehicleApi.startRide(vehicleId, userLongitude, userLatitude) }

    suspend fun endRide(
        userLongitude: Double?,
        userLatitude: Double?,
        userLocationTimestamp: Int,
        vehicleId: Int,
        activeRideId: Int,
        parkProofBase64: String?
    ) =
        getResource {
            vehicleApi.endRide(userLongitude, userLatitude, userLocationTimestamp, vehicleId, activeRideId, parkProofBase64)
        }.also { result ->
            if (result is Result.Success) {
                // Logging happens only after a Success result, so failed attempts to end a ride
                // are not counted.
                analytics.logUserFinishedRide()
            }
        }

    suspend fun endRide(requestBody: RequestBody) =
        getResource {
            vehicleApi.endRide(requestBody)
        }.also { result ->
            if (result is Result.Success) {
                // Follows the same logging rule as the overload above, but sends a prebuilt
                // request body.
                analytics.logUserFinishedRide()
            }
        }

    suspend fun getParkingPlaces() =
        getResource { vehicleApi.getParkingPlaces(fleetId = userRepository.getUserFleetId()) }

    suspend fun getActiveRide(activeRideId: Int) =
        getResource { vehicleApi.getActiveRide(activeRideId) }

    suspend fun getVehicleStatus(vehicleId: Int, qrCode: String? = null) =
        getResource { vehicleApi.getVehicleStatus(vehicleId, qrCode) }

    suspend fun reserveVehicle(vehicleId: Int?, userLongitude: Double?, userLatitude: Double?) =
        getResource { vehicleApi.reserveVehicle(vehicleId, userLongitude, userLatitude) }

    suspend fun pauseRide(vehicleId: Int?) =
        getResource { vehicleApi.pauseRide(vehicleId) }

    suspend fun continueRide(vehicleId: Int?) =
        getResource({ vehicleApi.continueRide(vehicleId) }, ContinueRideResponseError::class.java)

    suspend fun rateRide(activeRideId: Int?, rating: Int?, comment: String?) =
        getResource { vehicleApi.rateRide(activeRideId, rating, comment) }

}
