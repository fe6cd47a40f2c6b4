package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.JsonClass
import sylatro.ua.atom.data.map.Coordinates

@JsonClass(generateAdapter = true)
data class Parking(
    val id: Int,
    val name: String?,
    val coordinates: Coordinates
)
