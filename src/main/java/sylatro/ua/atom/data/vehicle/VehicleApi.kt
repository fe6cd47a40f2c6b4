/*
 * Declares the Retrofit endpoints for listing vehicles, reserving one, starting, pausing,
 * resuming, ending and rating rides, and reading parking places. Every method is a suspend call
 * that sends Accept: application/json. GET methods pass arguments as query parameters, and POST
 * methods send form fields, except the raw-body endRide.
 */
package sylatro.ua.atom.data.vehicle

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface VehicleApi {

    /**
     * Retrofit leaves out a query parameter whose value is null, so a missing location sends only
     * the timestamp, skip_zones and fleet_id.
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


    /**
     * The QR code defaults to null, so the full_qr_scan_code parameter is only sent when a caller
     * passes a code.
     */
    @GET("user/scooter/status")
    @Headers("Accept: application/json")
    suspend fun getVehicleStatus(
        @Query("scooter_id") vehicleId: Int,
        @Query("full_qr_scan_code") qrCode:String? = null
    ): VehicleStatusResponse

    @GET("user/scooter/reserve/active")
    @Headers("Accept: application/json")
    suspend fun getReservedVehicle(
        @Query("fleet_id") fleetId: Int = 0
    ): ReservedVehicleResponse


    @GET("user/scooter/ride/active")
    @Headers("Accept: application/json")
    suspend fun getActiveRide(
        @Query("active_ride_id") activeRideId: Int
    ): ActiveRideResponse

    @GET("user/scooter/parking")
    @Headers("Accept: application/json")
    suspend fun getParkingPlaces(
        @Query("fleet_id") fleetId: Int = 0
    ): ParkingPlacesResponse

    /**
     * In form-encoded requests Retrofit skips null fields, so a null id or coordinate is absent
     * from the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("user/scooter/reserve")
    @Headers("Accept: application/json")
    suspend fun reserveVehicle(
        @Field("scooter_id") vehicleId: Int?,
        @Field("user_longitude") userLongitude: Double?,
        @Field("user_latitude") userLatitude: Double?,
    ): ReserveVehicleResponse

    @FormUrlEncoded
    @POST("user/scooter/ride/start/manual")
    @Headers("Accept: application/json")
    suspend fun startRide(
        @Field("scooter_id") vehicleId: Int?,
        @Field("user_longitude") userLongitude: Double?,
        @Field("user_latitude") userLatitude: Double?,
    ): UnlockStart

    /**
     * Park proof travels as a base64 string inside the form body, so a large image makes the whole
     * request body large.
     */
    @FormUrlEncoded
    @POST("user/scooter/ride/end")
    @Headers("Accept: application/json")
    suspend fun endRide(
        @Field("user_longitude") userLongitude: Double?,
        @Field("user_latitude") userLatitude: Double?,
        @Field("user_location_timestamp") userLocationTimestamp: Int,
        @Field("scooter_id") vehicleId: Int,
        @Field("active_ride_id") activeRideId: Int,
        @Field("park_proof_base64") parkProofBase64: String?
    ): EndRide

    /**
     * Shares its path with the form overload but sends the caller-built body as is, with that
     * body's own content type.
     */
    @POST("user/scooter/ride/end")
    @Headers("Accept: application/json")
    suspend fun endRide(
        @Body requestBody: RequestBody
    ): EndRide

    /**
     * With no return type, the reply body is discarded and only a failed call surfaces, as a
     * thrown exception.
     */
    @FormUrlEncoded
    @POST("user/vehicle/pause")
    @Headers("Accept: application/json")
    suspend fun pauseRide(
        @Field("vehicle_id") vehicleId: Int?,
    )

    @FormUrlEncoded
    @POST("user/vehicle/unpause")
    @Headers("Accept: application/json")
    suspend fun continueRide(
        @Field("vehicle_id") vehicleId: Int?,
    ): ContinueRideResponseSuccess

    /**
     * Returns nothing, like pauseRide, so a successful rating gives the caller no data back.
     */
    @FormUrlEncoded
    @POST("user/scooter/ride/rate")
    @Headers("Accept: application/json")
    suspend fun rateRide(
        @Field("active_ride_id") activeRideId: Int?,
        @Field("rating") rating: Int?,
        @Field("comment") comment: String?
    )
}
