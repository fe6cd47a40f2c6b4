/*
 * A parking place with an id, map coordinates and a name that may be null.
 */
package sylatro.ua.atom.data.vehicle

import sylatro.ua.atom.data.map.Coordinates

data class Parking(
    val id: Int,
    val name: String?,
    val coordinates: Coordinates
)
