package sylatro.ua.atom.data.payment

import com.squareup.moshi.Json

/**
 * secret is the intent's client secret, which Stripe needs when requiresAction is true.
 */
data class CreateAndConfirmPaymentIntentResponse(
    @Json(name = "requires_action") val requiresAction: Boolean,
    val secret: String?,
    val message: String?
)
