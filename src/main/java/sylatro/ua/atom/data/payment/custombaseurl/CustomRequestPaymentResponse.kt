/*
 * Response to a custom payment request: an optional message and a payment page URL, both
 * defaulting to null.
 */
package sylatro.ua.atom.data.payment.custombaseurl

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomRequestPaymentResponse(
    val message: String? = null,
    @Json(name = "payment_page_url") val paymentPageUrl: String? = null
)
