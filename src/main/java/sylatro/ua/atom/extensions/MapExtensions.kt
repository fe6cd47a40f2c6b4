/*
 * Google Maps helpers that move the camera, remove markers, and move a marker or accuracy circle
 * to a new Location. Moves of 1000 metres or less are animated in a coroutine launched in the
 * caller's scope, which is returned as a Job. Longer jumps are applied at once and return null.
 * Both animations share the private linear interpolate helper.
 */
package sylatro.ua.atom.extensions

import android.location.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import sylatro.ua.atom.features.map.LocationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun GoogleMap.animateCamera(location: Location) {
    // Zoom never drops below 15 but is kept if the camera is already closer, e.g. 12 becomes 15
    // while 17.5 stays 17.5.
    val zoom =
        if (cameraPosition.zoom > 15) cameraPosition.zoom
        else 15f

    animateCamera(CameraUpdateFactory.newLatLngZoom(location.toLatLng(), zoom))
}

fun Marker.clearAndRemove() {
    // The tag is cleared first so the marker no longer references its tag object once removed.
    setTag(null)
    remove()
}

fun Marker.updatePosition(location: Location, coroutineScope: CoroutineScope): Job? {
    val startPosition = position
    val endPosition = location.toLatLng()
    // distanceTo measures in metres; beyond 1000 the position is set directly, and only the
    // animated branch returns a Job the caller can cancel.
    return if (location.distanceTo(LocationHelper.toLocation(startPosition)) > 1000) {
        position = endPosition
        null
    } else {
        coroutineScope.launch {
            // Animate over 500 ms in 16 ms frames
            val duration = 500
            val frameInterval = 16L
            // 500 / 16L gives 31 frames, so step is about 0.0323 and the last frame reaches a
            // fraction of about 1.
            val totalFrames = duration / frameInterval
            val step = 1f / totalFrames
            for (frame in 1..totalFrames) {
                position = interpolate(
                    fraction = frame * step,
                    startValue = startPosition,
                    endValue = endPosition
                )
                delay(frameInterval)
            }
        }
    }
}

private fun interpolate(fraction: Float, startValue: LatLng, endValue: LatLng): LatLng {
    val lat = (endValue.latitude - startValue.latitude) * fraction + startValue.latitude
    val lng = (endValue.longitude - startValue.longitude) * fraction + startValue.longitude

    return LatLng(lat, lng)
}

fun Circle.updatePosition(location: Location, coroutineScope: CoroutineScope): Job? {
    val startPosition = center
    val endPosition = location.toLatLng()
    return if (location.distanceTo(LocationHelper.toLocation(startPosition)) > 1000) {
        center = endPosition
        radius = location.accuracy.toDouble()
        null
    } else {
        val startRadius = radius
        coroutineScope.launch {
            // Animate over 500 ms in 16 ms frames
            val duration = 500
            val frameInterval = 16L
            val totalFrames = duration / frameInterval
            val step = 1f / totalFrames
            for (frame in 1..totalFrames) {
                center = interpolate(
                    fraction = frame * step,
                    startValue = startPosition,
                    endValue = endPosition
                )
                // The radius moves linearly from its starting value to the new accuracy, e.g. from
                // 40 to 10 it passes 25 halfway.
                radius =
                    (location.accuracy.toDouble() - startRadius) * (frame * step) + startRadius
                delay(frameInterval)
            }
        }
    }
}
