/*
 * Holds one vehicle as read from JSON by Moshi, mapping snake_case keys onto properties and
 * filling the defaults for any key that is absent. Vehicles sort by their mutable distance and
 * implement Java Serializable.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import sylatro.ua.atom.data.map.Coordinates

/**
 * The generated adapter requires id and coordinates, which have no defaults. createdTimestamp is
 * not annotated, so when it is absent it takes the clock time at construction.
 */
@JsonClass(generateAdapter = true)
data class Vehicle(
    val id: Int,
    val name: String? = null,
    @Json(name = "battery_level") val batteryLevel: Int? = null,
    @Json(name = "battery_info") val batteryInfo: String? = null,
    @Json(name = "price_info") val priceInfo: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    val coordinates: Coordinates,
    @Json(name = "noke_mac") val nokeMac: String? = null,
    @Json(name = "is_active_ride") val isActiveRide: Boolean? = null,
    @Json(name = "park_info") val parkInfo: String? = null,
    @Json(name = "ride_seconds") val rideSeconds: Long = 0,
    @Json(name = "reservation_minutes") val reservationMinutes: Int? = null,
    @Json(name = "left_reservation_seconds") val leftReservationSeconds: Int? = null,
    val type: String? = null,
    var distance: Float? = null,
    @Json(name = "ride_info") val rideInfo: String? = null,
    val nr: String? = null,
    @Json(name = "manual_unlock") val manualUnlock: Boolean? = false,
    @Json(name = "manual_locker_code") val manualLockerCode: String? = null,
    @Json(name = "battery_mode") val batteryMode: String = "MEDIUM",
    @Json(name = "map_icons") val mapIcons: MapIcons? = null,
    @Json(name = "allow_pause") val allowPause: Boolean = false,
    @Json(name = "pause_info") val pauseInfo: String? = null,
    @Json(name = "is_paused") val isPaused: Boolean = false,
    @Json(name = "card_layout") val cardLayout: CardLayout = CardLayout.SIMPLE,
    @Json(name = "fuel_type") val fuelType: FuelType = FuelType.ELECTRIC,
    val createdTimestamp: Long = System.currentTimeMillis()
) : Comparable<Vehicle>, Serializable {

    // Only level and mode are compared. Two null levels with the same mode count as equal, while a
    // level of 50 in mode LOW against 50 in MEDIUM is not equal.
    fun isBatteryEqualTo(vehicle: Vehicle) =
        batteryLevel == vehicle.batteryLevel && batteryMode == vehicle.batteryMode

    // Both distances must be set; a missing one throws.
    override operator fun compareTo(other: Vehicle): Int {
        val otherDistance = other.distance
        val result = if (otherDistance == null) {
            null
        } else {
            // With 1.5 here and 2.0 there this gives -1, so sorting puts the nearer vehicle first.
            distance?.compareTo(otherDistance)
        }
        return result!!
    }

}
