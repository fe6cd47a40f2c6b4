package sylatro.ua.atom.data.map

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * GeoJSON-style polygon rings; each point is [longitude, latitude].
 */
@JsonClass(generateAdapter = true)
data class Area(
    val coordinates: List<List<List<Double>>>
) : Serializable
