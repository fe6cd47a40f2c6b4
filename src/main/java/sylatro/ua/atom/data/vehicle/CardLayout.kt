/*
 * Two layout choices for a vehicle card: simple or extended.
 */
package sylatro.ua.atom.data.vehicle

enum class CardLayout {
    SIMPLE,
    EXTENDED
}
