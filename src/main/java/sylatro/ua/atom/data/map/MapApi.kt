/*
 * Retrofit calls for zones, vehicles and parking places. Every call asks for JSON and sends
 * fleet_id, which is 0 unless the caller passes one.
 */
package sylatro.ua.atom.data.map

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import sylatro.ua.atom.data.vehicle.ParkingPlacesResponse
import sylatro.ua.atom.data.vehicle.VehiclesResponse

/**
 * getVehicles sends skip_zones=1 unless told otherwise. user_location_timestamp has no default, so
 * every caller must supply it.
 */
interface MapApi {

    @GET("user/zones")
    @Headers("Accept: application/json")
    suspend fun getZones(
        @Query("fleet_id") fleetId: Int = 0
    ): Zones

    /**
     * Same endpoint as VehicleApi.getVehicles. Null coordinates are left out of the query.
     */
    @GET("user/scooters")
    @Headers("Accept: application/json")
    suspend fun getVehicles(
        @Query("user_longitude") userLongitude: Double?,
        @Query("user_latitude") userLatitude: Double?,
        @Query("user_location_timestamp") userLocationTimestamp: Int,
        @Query("skip_zones") skipZones: Int = 1,
        @Query("fleet_id") fleetId: Int = 0,
    ): VehiclesResponse

    @GET("user/scooter/parking")
    @Headers("Accept: application/json")
    suspend fun getParkingPlaces(
        @Query("fleet_id") fleetId: Int = 0
    ): ParkingPlacesResponse
}
