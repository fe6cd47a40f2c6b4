package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkingPlacesResponse(
    @Json(name = "parking_places") val parkingPlaces: List<Parking>
)
