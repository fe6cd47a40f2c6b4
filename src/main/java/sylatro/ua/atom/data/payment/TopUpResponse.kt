/*
 * Carries the list of top-up options plus the auto top-up settings. Every field has a default, so
 * a missing key becomes an empty list, null, an empty code or false.
 */
package sylatro.ua.atom.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopUpResponse(
    val options: List<TopUp> = emptyList(),
    @Json(name = "default_option")
    val defaultOption: Int? = null,
    @Json(name = "payment_currency_code")
    val paymentCurrencyCode: String? = "",
    @Json(name = "payment_country_code")
    val paymentCountryCode: String? = "",
    @Json(name = "auto_topup_value")
    val autoTopUpValue: String? = null,
    @Json(name = "auto_topup_end_value")
    val autoTopUpEndValue: String? = null,
    @Json(name = "is_auto_topup_enabled")
    val isAutoTopUpEnabled: Boolean = false
)
