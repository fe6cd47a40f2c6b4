package sylatro.ua.atom.data.map

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * color is a hex value without "#". A higher priority draws on top.
 */
@JsonClass(generateAdapter = true)
open class Zone(
    val area: Area,
    val color: String?,
    val priority: Int,
    @Json(name = "vehicle_types") val vehicleTypes: List<String>
) : Serializable
