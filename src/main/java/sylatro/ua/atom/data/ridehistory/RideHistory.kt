package sylatro.ua.atom.data.ridehistory

import com.squareup.moshi.Json

/**
 * invoiceUrl is null while no invoice exists for the ride.
 */
data class RideHistory(
    val id: Int,
    @Json(name = "invoice_url") val invoiceUrl: String?
)
