/*
 * Groups app settings into one immutable value: permission-prompt flags, rating state, a deep-link
 * vehicle id, language, localization and access-token data.
 */
package sylatro.ua.atom.data.apppreferences

/**
 * As a data class, copy() makes changed snapshots, and equals compares all nine fields.
 */
data class AppPreferences(
    val neverAskAgainLocationPermission: Boolean,
    val neverAskAgainCameraPermission: Boolean,
    val userRatedUs: Boolean,
    val vehicleIdFromDeepLink : String,
    val appLanguageCode: String,
    val localizationLastUpdateTimestamp: String,
    val accessToken: String,
    val accessTokenLastUpdateTimestamp: Long,
    val userFleetId: Int
)
