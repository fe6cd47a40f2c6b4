package sylatro.ua.atom.data.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmPaymentIntentResponse(
    val message: String?
)
