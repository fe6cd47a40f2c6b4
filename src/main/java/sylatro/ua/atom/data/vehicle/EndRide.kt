/*
 * Carries the end-of-ride JSON fields total_paid and payment_info as nullable strings, and
 * implements Serializable so instances can go through Java serialization.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class EndRide(
    @Json(name = "total_paid")
    val totalPaid: String?,

    @Json(name = "payment_info")
    val paymentInfo: String?
) : Serializable
