package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Marker image links for the vehicle, unselected and selected.
 */
data class MapIcons(
    @Json(name = "default") val defaultIconUrl: String?,
    @Json(name = "active") val activeIconUrl: String?
) : Serializable
