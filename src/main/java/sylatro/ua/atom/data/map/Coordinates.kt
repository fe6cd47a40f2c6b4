/*
 * Latitude-longitude pair; toLatLng passes both to LatLng in that same order.
 */
package sylatro.ua.atom.data.map

import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

data class Coordinates(
    val latitude: Double,
    val longitude: Double
) : Serializable {

    fun toLatLng(): LatLng = LatLng(latitude, longitude)
}
