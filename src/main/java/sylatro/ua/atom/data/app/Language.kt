package sylatro.ua.atom.data.app

import com.squareup.moshi.JsonClass

/**
 * code is what the localization request and the user's language_code take.
 */
@JsonClass(generateAdapter = true)
data class Language(
    val code: String,
    val name: String?
)
