/*
 * Holds the map's zone lists by category as read from JSON; each list is null when its key is
 * absent or null, and the zones getter merges the lists that are present.
 */
package sylatro.ua.atom.data.map

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Zones(
    @Json(name = "parking_zones") val parkingZones: List<ParkZone>?,
    @Json(name = "no_parking_zones") val noParkingZones: List<Zone>?,
    @Json(name = "speed_limit_zones") val speedLimitZones: List<Zone>?,
    @Json(name = "no_go_zones") val noGoZones: List<Zone>?,
    @Json(name = "bonus_zones") val bonusZones: List<Zone>?
) {

    /**
     * All categories merged in a fixed order; null lists are skipped.
     */
    val zones: List<Zone>
        get() = listOfNotNull(parkingZones, noParkingZones, speedLimitZones, noGoZones, bonusZones).flatten()
}
