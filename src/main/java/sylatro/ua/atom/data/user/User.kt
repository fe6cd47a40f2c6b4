package sylatro.ua.atom.data.user

import com.squareup.moshi.Json

/**
 * Every field has a default, so User() stands for a user not loaded yet.
 */
data class User(
    @Json(name = "is_verified") val isVerified: Boolean = false,
    @Json(name = "is_document_verification_required") val isDocumentVerificationRequired: Boolean = false,
    @Json(name = "left_verification_seconds") val leftVerificationSeconds: Float? = null,
    val fleets: List<Fleet>? = null,
    @Json(name = "is_credit_card_saved") val isCreditCardSaved: Boolean? = null,
    val debt: Int? = null,
    @Json(name = "balance_amount") val balanceAmount: String? = null,
    @Json(name = "bonus_amount") val bonusAmount: String? = null,
    @Json(name = "total_amount") val total: String? = null,
    @Json(name = "referral_code") val referralCode: String? = null,
    @Json(name = "agree_to_marketing") val agreeToMarketing: Boolean = false
) {

    /**
     * The server formats the amount; a missing one shows as an empty text.
     */
    fun getTotalAmount(): String = total.orEmpty()
}
