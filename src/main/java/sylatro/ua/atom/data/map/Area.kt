package sylatro.ua.atom.data.map

import java.io.Serializable

/**
 * GeoJSON-style polygon rings; each point is [longitude, latitude].
 */
data class Area(
    val coordinates: List<List<List<Double>>>
) : Serializable
