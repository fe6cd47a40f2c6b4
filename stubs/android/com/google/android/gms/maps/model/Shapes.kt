// Stand-in for the Google Maps SDK: what is drawn on the map, as plain readable objects.
package com.google.android.gms.maps.model

import android.graphics.Bitmap

data class CameraPosition(@JvmField val target: LatLng, @JvmField val zoom: Float)

class BitmapDescriptor internal constructor(val bitmap: Bitmap)

object BitmapDescriptorFactory {
    /**
     * Wraps the bitmap at once; the SDK factory throws until the maps library has been
     * initialized.
     */
    @JvmStatic
    fun fromBitmap(image: Bitmap) = BitmapDescriptor(image)
}

class MarkerOptions {
    var position = LatLng(0.0, 0.0); private set
    var icon: BitmapDescriptor? = null; private set
    var anchor = Pair(0.5f, 1f); private set
    var zIndex = 0f; private set
    var isFlat = false; private set

    fun position(latLng: LatLng) = apply { position = latLng }
    fun icon(descriptor: BitmapDescriptor?) = apply { icon = descriptor }
    fun anchor(u: Float, v: Float) = apply { anchor = Pair(u, v) }
    fun zIndex(z: Float) = apply { zIndex = z }
    fun flat(flat: Boolean) = apply { isFlat = flat }
}

class CircleOptions {
    var center = LatLng(0.0, 0.0); private set
    var radius = 0.0; private set
    var fillColor = 0; private set
    var strokeWidth = 10f; private set

    fun center(latLng: LatLng) = apply { center = latLng }
    fun radius(metres: Double) = apply { radius = metres }
    fun fillColor(color: Int) = apply { fillColor = color }
    fun strokeWidth(width: Float) = apply { strokeWidth = width }
}

/**
 * Drops the stroke width, which an SDK circle keeps.
 */
class Circle internal constructor(private val drawn: MutableList<Circle>, options: CircleOptions) {
    var center = options.center
    var radius = options.radius
    val fillColor = options.fillColor

    fun remove() {
        drawn.remove(this)
    }
}

class PolygonOptions {
    val points = mutableListOf<LatLng>()
    var isClickable = false; private set
    var strokeColor = 0; private set
    var fillColor = 0; private set
    var strokeWidth = 10f; private set
    var zIndex = 0f; private set

    fun addAll(latLngs: Iterable<LatLng>) = apply { points.addAll(latLngs) }
    fun clickable(clickable: Boolean) = apply { isClickable = clickable }
    fun strokeColor(color: Int) = apply { strokeColor = color }
    fun fillColor(color: Int) = apply { fillColor = color }
    fun strokeWidth(width: Float) = apply { strokeWidth = width }
    fun zIndex(z: Float) = apply { zIndex = z }
}

/**
 * Drops stroke colour, width and clickability, which an SDK polygon keeps.
 */
class Polygon internal constructor(private val drawn: MutableList<Polygon>, private val options: PolygonOptions) {
    var tag: Any? = null
    val zIndex = options.zIndex
    val fillColor = options.fillColor

    /** A new copy on each read, closed as the SDK gives it (the last point repeats the first). */
    val points: MutableList<LatLng>
        get() = options.points.toMutableList().apply { if (isNotEmpty() && first() != last()) add(first()) }

    fun remove() {
        drawn.remove(this)
    }
}
