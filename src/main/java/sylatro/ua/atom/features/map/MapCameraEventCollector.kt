/*
 * Forwards camera events from the map to the fragment. Only idle events call onMapCameraIdleEvent,
 * and every other camera event is dropped.
 */
package sylatro.ua.atom.features.map

import com.google.maps.android.ktx.CameraEvent
import com.google.maps.android.ktx.CameraIdleEvent

import kotlinx.coroutines.flow.FlowCollector

class MapCameraEventCollector(private val mapFragment: MapFragment) : FlowCollector<CameraEvent> {

    override suspend fun emit(cameraEvent: CameraEvent) {
        if (cameraEvent is CameraIdleEvent) {
            mapFragment.onMapCameraIdleEvent()
        }
    }
}
