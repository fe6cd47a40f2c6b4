// Stand-in for the Google Maps SDK (it needs Google Play services on the device): a map that keeps what is drawn
// on it so it can be read, moves its camera at once, and delivers marker clicks, map clicks and camera idle events.
package com.google.android.gms.maps

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions

class GoogleMap {
    val markers = mutableListOf<Marker>()
    val polygons = mutableListOf<Polygon>()
    val circles = mutableListOf<Circle>()

    /** left, top, right, bottom */
    var padding = IntArray(4)
        private set

    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f)
        private set

    private var onMarkerClickListener: OnMarkerClickListener? = null
    private var onMapClickListener: OnMapClickListener? = null
    private var onCameraIdleListener: OnCameraIdleListener? = null

    fun addMarker(options: MarkerOptions): Marker = Marker(markers, options).also { markers.add(it) }

    fun addCircle(options: CircleOptions): Circle = Circle(circles, options).also { circles.add(it) }

    fun addPolygon(options: PolygonOptions): Polygon = Polygon(polygons, options).also { polygons.add(it) }

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        padding = intArrayOf(left, top, right, bottom)
    }

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = CameraPosition(update.target, update.zoom ?: cameraPosition.zoom)
        onCameraIdleListener?.onCameraIdle()
    }

    fun animateCamera(update: CameraUpdate) = moveCamera(update)

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        onMarkerClickListener = listener
    }

    fun setOnMapClickListener(listener: OnMapClickListener?) {
        onMapClickListener = listener
    }

    fun setOnCameraIdleListener(listener: OnCameraIdleListener?) {
        onCameraIdleListener = listener
    }

    /** What a tap on the marker does on a device. */
    fun clickMarker(marker: Marker): Boolean = onMarkerClickListener?.onMarkerClick(marker) ?: false

    /** What a tap on the map away from markers does on a device. */
    fun clickMap(latLng: LatLng) = onMapClickListener?.onMapClick(latLng)

    fun interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    fun interface OnMapClickListener {
        fun onMapClick(latLng: LatLng)
    }

    fun interface OnCameraIdleListener {
        fun onCameraIdle()
    }
}

class CameraUpdate internal constructor(internal val target: LatLng, internal val zoom: Float?)

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate(latLng, zoom)

    @JvmStatic
    fun newLatLng(latLng: LatLng) = CameraUpdate(latLng, null)
}

fun interface OnMapReadyCallback {
    fun onMapReady(map: GoogleMap)
}

/** The map view: an empty frame whose one map is handed out on the main thread. */
class SupportMapFragment : Fragment() {
    private val map = GoogleMap()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }
}
