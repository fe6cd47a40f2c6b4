package sylatro.ua.atom.data

object Constant {

    /**
     * The countries a phone number can be registered in: ISO code to phone code without "+".
     */
    val COUNTRIES: Map<String, String> = mapOf(
        "UA" to "380", "PL" to "48", "MD" to "373", "RO" to "40", "SK" to "421", "CZ" to "420", "HU" to "36",
        "LT" to "370", "LV" to "371", "EE" to "372", "DE" to "49", "GB" to "44", "US" to "1"
    )
}
