package sylatro.ua.atom.data.map

import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Coordinates(
    val latitude: Double,
    val longitude: Double
) : Serializable {

    fun toLatLng(): LatLng = LatLng(latitude, longitude)
}
