/*
 * A vehicle's fuel kind: electric, gasoline, or NONE.
 */
package sylatro.ua.atom.data.vehicle

enum class FuelType {
    ELECTRIC,
    GASOLINE,
    NONE
}
