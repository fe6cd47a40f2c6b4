package sylatro.ua.atom.data

import java.io.Serializable

/**
 * A country the phone number may belong to: ISO code (e.g. "UA"), phone code without "+" (e.g. "380") and the
 * name shown in the device's language.
 */
data class Country(
    val codeIso: String,
    val phoneCode: String,
    val name: String
) : Serializable
