/*
 * Models a ride-status JSON reply; the "scooter" key fills vehicle, and a missing status or funds
 * flag takes its default.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActiveRideResponse(
    val status: String? = null,

    @Json(name = "scooter")
    val vehicle: Vehicle?,

    @Json(name = "action_insufficient_funds")
    val actionInsufficientFunds: Boolean = false,
)
