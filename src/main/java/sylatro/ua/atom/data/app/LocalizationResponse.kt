package sylatro.ua.atom.data.app

import com.squareup.moshi.JsonClass

/**
 * texts maps a localization key to its text in the requested language.
 */
@JsonClass(generateAdapter = true)
data class LocalizationResponse(
    val texts: Map<String, String>
)
