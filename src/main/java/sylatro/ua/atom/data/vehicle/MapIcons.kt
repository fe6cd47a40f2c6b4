package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Marker image links for the vehicle, unselected and selected.
 */
@JsonClass(generateAdapter = true)
data class MapIcons(
    @Json(name = "default") val defaultIconUrl: String?,
    @Json(name = "active") val activeIconUrl: String?
) : Serializable
