package sylatro.ua.atom.features.map

import android.location.Location
import com.google.android.gms.maps.model.LatLng

object LocationHelper {

    /**
     * A provider-less Location at the point, so distanceTo gives metres to it.
     */
    fun toLocation(latLng: LatLng): Location = Location("").apply {
        latitude = latLng.latitude
        longitude = latLng.longitude
    }
}
