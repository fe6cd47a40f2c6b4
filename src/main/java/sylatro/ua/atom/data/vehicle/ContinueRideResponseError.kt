package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The error body of a refused continueRide.
 */
@JsonClass(generateAdapter = true)
data class ContinueRideResponseError(
    @Json(name = "action_insufficient_funds")
    val actionInsufficientFunds: Boolean = false,
    val message: String? = null
)
