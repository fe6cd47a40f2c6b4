package sylatro.ua.atom.data.app


/**
 * texts maps a localization key to its text in the requested language.
 */
data class LocalizationResponse(
    val texts: Map<String, String>
)
