/*
 * Reply listing parking places, read from the parking_places key.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.Json

data class ParkingPlacesResponse(
    @Json(name = "parking_places") val parkingPlaces: List<Parking>
)
