package sylatro.ua.atom.features.map

class ListSizeComparator<T> : Comparator<T> {
	/**
	 * Arguments are swapped, so longer lists sort first: size 3 before 1.
	 */
	override fun compare(o: T, o1: T): Int = compareValues((o1 as List<*>).size, (o as List<*>).size)
}
