package sylatro.ua.atom.data.map

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A parking zone. Its drawing colour comes in its own key.
 */
@JsonClass(generateAdapter = true)
class ParkZone(
    area: Area,
    color: String?,
    priority: Int,
    vehicleTypes: List<String>,
    @Json(name = "color_not_null") val colorNotNull: String?
) : Zone(area, color, priority, vehicleTypes)
