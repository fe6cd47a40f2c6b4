/*
 * Holds the Room row behind the app's preferences and turns it into AppPreferences. The id always
 * defaults to 0, and nothing in this class changes it. So every row built from defaults, or copied
 * from the stored one, carries the same key, and a REPLACE insert overwrites that row instead of
 * adding another.
 */
package sylatro.ua.atom.data.apppreferences

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The stored form of AppPreferences: a table with a single row. The defaults are the values before
 * anything was saved.
 */
@Entity(tableName = "app_preferences")
data class AppPreferencesEntity(
    @PrimaryKey val id: Int = 0,
    @ColumnInfo(name = "never_ask_again_location_permission") val neverAskAgainLocationPermission: Boolean = false,
    @ColumnInfo(name = "never_ask_again_camera_permission") val neverAskAgainCameraPermission: Boolean = false,
    @ColumnInfo(name = "user_rated_us") val userRatedUs: Boolean = false,
    @ColumnInfo(name = "vehicle_id_from_deep_link") val vehicleIdFromDeepLink: String = "",
    @ColumnInfo(name = "app_language_code") val appLanguageCode: String = "",
    @ColumnInfo(name = "localization_last_update_timestamp") val localizationLastUpdateTimestamp: String = "",
    @ColumnInfo(name = "access_token") val accessToken: String = "",
    @ColumnInfo(name = "access_token_last_update_timestamp") val accessTokenLastUpdateTimestamp: Long = 0,
    @ColumnInfo(name = "user_fleet_id") val userFleetId: Int = 0
) {

    /**
     * Copies each of the nine preference columns by name and drops id. A new column must be added
     * here as well, or readers of AppPreferences never see it.
     */
    fun toAppPreferences() = AppPreferences(
        neverAskAgainLocationPermission = neverAskAgainLocationPermission,
        neverAskAgainCameraPermission = neverAskAgainCameraPermission,
        userRatedUs = userRatedUs,
        vehicleIdFromDeepLink = vehicleIdFromDeepLink,
        appLanguageCode = appLanguageCode,
        localizationLastUpdateTimestamp = localizationLastUpdateTimestamp,
        accessToken = accessToken,
        accessTokenLastUpdateTimestamp = accessTokenLastUpdateTimestamp,
        userFleetId = userFleetId
    )
}
