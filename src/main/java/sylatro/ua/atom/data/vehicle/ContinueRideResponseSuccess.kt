/*
 * Reply body of an accepted continueRide, with an optional message.
 */
package sylatro.ua.atom.data.vehicle


data class ContinueRideResponseSuccess(
    val message: String?
)
