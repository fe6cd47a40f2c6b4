package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.Json

/**
 * The error body of a refused continueRide.
 */
data class ContinueRideResponseError(
    @Json(name = "action_insufficient_funds")
    val actionInsufficientFunds: Boolean = false,
    val message: String? = null
)
