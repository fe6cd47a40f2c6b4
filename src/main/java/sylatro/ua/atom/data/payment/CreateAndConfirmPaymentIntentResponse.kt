package sylatro.ua.atom.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * secret is the intent's client secret, which Stripe needs when requiresAction is true.
 */
@JsonClass(generateAdapter = true)
data class CreateAndConfirmPaymentIntentResponse(
    @Json(name = "requires_action") val requiresAction: Boolean,
    val secret: String?,
    val message: String?
)
