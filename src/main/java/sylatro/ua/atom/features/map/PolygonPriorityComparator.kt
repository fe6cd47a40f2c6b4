/*
 * Orders polygons by their Zone tag priority, highest first; a tag that is not a Zone makes the
 * cast throw.
 */
package sylatro.ua.atom.features.map

import com.google.android.gms.maps.model.Polygon

import sylatro.ua.atom.data.map.Zone

class PolygonPriorityComparator : Comparator<Polygon> {
	override fun compare(a: Polygon, b: Polygon): Int =
		compareValues((b.tag as Zone).priority, (a.tag as Zone).priority)
}
