package sylatro.ua.atom.helper

import kotlinx.coroutines.flow.MutableSharedFlow
import sylatro.ua.atom.data.app.Settings

/**
 * Process-wide state: the localized texts, the app settings and the phone sign-in in progress.
 * Lost with the process; the splash screen loads it again.
 */
object GlobalData {

    /**
     * Localized text by key, for the current language. Replaced whole by each localization load.
     */
    @Volatile
    var texts: Map<String, String> = emptyMap()

    @Volatile
    var settings: Settings = Settings()

    /**
     * The language code that localization requests use.
     */
    @Volatile
    var language: String = "EN"

    /**
     * Null until an SMS code for the phone number is requested.
     */
    @Volatile
    var phoneToken: String? = null

    @Volatile
    var phoneNumber: String? = null

    /**
     * Emits each time the app is opened.
     */
    val openAppFlow: MutableSharedFlow<Unit> = MutableSharedFlow(extraBufferCapacity = 1)

    /**
     * A key with no text yet shows as the key itself.
     */
    fun getString(key: String): String = texts[key] ?: key

    fun getStringOrNull(key: String): String? = texts[key]

    // The setter functions below stand beside the property setters; the JVM names keep them apart.
    @JvmName("changeLanguage")
    fun setLanguage(language: String) {
        this.language = language
    }

    @JvmName("changePhoneToken")
    fun setPhoneToken(phoneToken: String?) {
        this.phoneToken = phoneToken
    }

    @JvmName("changePhoneNumber")
    fun setPhoneNumber(phoneNumber: String?) {
        this.phoneNumber = phoneNumber
    }
}
