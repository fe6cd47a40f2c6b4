/*
 * A fleet listed on the user: a numeric id and an optional title.
 */
package sylatro.ua.atom.data.user


data class Fleet(
    val id: Int,
    val title: String?
)
