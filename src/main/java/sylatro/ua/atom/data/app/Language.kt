package sylatro.ua.atom.data.app


/**
 * code is what the localization request and the user's language_code take.
 */
data class Language(
    val code: String,
    val name: String?
)
