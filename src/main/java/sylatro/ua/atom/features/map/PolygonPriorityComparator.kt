package sylatro.ua.atom.features.map

import com.google.android.gms.maps.model.Polygon

import sylatro.ua.atom.data.map.Zone

class PolygonPriorityComparator<T> : Comparator<T> {
	/**
	 * Higher zone priority sorts first; every polygon tag must be a Zone.
	 */
	override fun compare(o: T, o1: T): Int =
		compareValues(((o1 as Polygon).tag as Zone).priority, ((o as Polygon).tag as Zone).priority)
}
