/*
 * Models the vehicle-list response that Moshi reads from snake_case JSON keys bound through @Json
 * names, plus fleet data and a creation timestamp.
 */
package sylatro.ua.atom.data.vehicle

import android.os.SystemClock
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import sylatro.ua.atom.data.user.Fleet

/**
 * elapsedMillisSinceBootWhenCreated defaults to device uptime read at construction, so a payload
 * without that key gets the parse time, while one carrying it keeps the stored value.
 */
@JsonClass(generateAdapter = true)
data class VehiclesResponse(
    @Json(name = "active_ride_id") val activeRideId: Int?,
    @Json(name = "scooters") val vehicles: List<Vehicle>?,
    @Json(name = "message_title") val messageTitle: String?,
    @Json(name = "message_description") val messageDescription: String?,
    @Json(name = "night_mode") val nightMode: String? = null,
    @Json(name = "left_reservation_seconds") val leftReservationSeconds: Int? = null,
    @Json(name = "show_add_balance_bar") val showAddBalanceBar: Boolean = false,
    @Json(name = "user_location_outdated") val isUserLocationOutdated: Boolean = false,
    val fleets: List<Fleet> = emptyList(),
    val elapsedMillisSinceBootWhenCreated: Long = SystemClock.elapsedRealtime()
)
