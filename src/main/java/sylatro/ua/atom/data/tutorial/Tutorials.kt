/*
 * Wrapper for the tutorial list reply; it is Serializable like each Tutorial it holds.
 */
package sylatro.ua.atom.data.tutorial

import java.io.Serializable

data class Tutorials(
    val tutorials: List<Tutorial>
) : Serializable
