/*
 * Orders lists by size, largest first, because the compareValues arguments are swapped.
 */
package sylatro.ua.atom.features.map

class ListSizeComparator : Comparator<List<*>> {
	override fun compare(a: List<*>, b: List<*>): Int = compareValues(b.size, a.size)
}
