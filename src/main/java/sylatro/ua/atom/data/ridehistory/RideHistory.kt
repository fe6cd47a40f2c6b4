package sylatro.ua.atom.data.ridehistory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * invoiceUrl is null while no invoice exists for the ride.
 */
@JsonClass(generateAdapter = true)
data class RideHistory(
    val id: Int,
    @Json(name = "invoice_url") val invoiceUrl: String?
)
