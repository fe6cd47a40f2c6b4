/*
 * Draws the user's own position from a stream of locations. The first non-null location creates a
 * flat marker and a translucent accuracy circle, and later locations start position-update jobs
 * for both. The caller passes the two Ref holders, so it shares the current jobs with this
 * collector and a running job can be cancelled before its replacement starts.
 */
package sylatro.ua.atom.features.map

import android.location.Location

import androidx.core.graphics.ColorUtils
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.MarkerOptions

import sylatro.ua.atom.R
import sylatro.ua.atom.extensions.resolveAttribute
import sylatro.ua.atom.extensions.toLatLng
import sylatro.ua.atom.extensions.updatePosition

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

class LocationCollector(private val mapFragment: MapFragment,
                        private val myLocationMarkerUpdateJob: Ref.ObjectRef<Job?>,
                        private val myLocationAccuracyCircleUpdateJob: Ref.ObjectRef<Job?>) : FlowCollector<Location?> {

    override suspend fun emit(location: Location?) {
        // Null locations are ignored, and the marker and circle stay where they were.
        if (location == null) {
            return
        }

        // Only the marker's absence is checked, so the circle is created together with the marker
        // and never on its own.
        if (mapFragment.myLocationMarker == null) {
            mapFragment.myLocationMarker = mapFragment.map.addMarker(MarkerOptions().apply {
                position(location.toLatLng())
                icon(mapFragment.createMyLocationBitmap())
                // A centred anchor puts the location at the middle of the bitmap. zIndex 999 draws
                // it above markers with a lower zIndex.
                anchor(0.5f, 0.5f)
                zIndex(999f)
                flat(true)
            })
            mapFragment.myLocationAccuracyCircle = mapFragment.map.addCircle(CircleOptions().apply {
                center(location.toLatLng())
                // The location's accuracy, in metres, becomes the circle radius.
                radius(location.accuracy.toDouble())
                // (0.1 * 255).toInt() = 25, which is about 10% opacity of the themed pin colour.
                fillColor(ColorUtils.setAlphaComponent(mapFragment.requireContext().resolveAttribute(R.attr.map_user_pin_color), (0.1 * 255).toInt()))
                strokeWidth(0f)
            })
        } else {
            // Cancelling first keeps at most one tracked marker job, so two jobs don't move the
            // marker at once. Jobs run in the view lifecycle scope and end when the view is
            // destroyed.
            myLocationMarkerUpdateJob.element?.cancel()
            myLocationMarkerUpdateJob.element =
                mapFragment.myLocationMarker?.updatePosition(location, mapFragment.viewLifecycleOwner.lifecycleScope)

            // The circle follows the same pattern with its own job holder.
            myLocationAccuracyCircleUpdateJob.element?.cancel()
            myLocationAccuracyCircleUpdateJob.element =
                mapFragment.myLocationAccuracyCircle?.updatePosition(location, mapFragment.viewLifecycleOwner.lifecycleScope)
        }
    }
}
