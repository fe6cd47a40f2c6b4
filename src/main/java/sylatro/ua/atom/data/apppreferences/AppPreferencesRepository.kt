/*
 * Exposes the single preferences row as a Flow of AppPreferences and changes it one field at a
 * time. Each setter hands the DAO's update a copy function. The read, the copy and the write then
 * happen in one transaction, and every other field keeps its stored value.
 */
package sylatro.ua.atom.data.apppreferences

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sylatro.ua.atom.data.local.AppDatabase

@Singleton
class AppPreferencesRepository @Inject constructor(
    @ApplicationContext context: Context
) {

    /**
     * Taken from the shared AppDatabase instance, so it sees the same table as every other caller
     * of getInstance within this application.
     */
    private val appPreferencesDao = AppDatabase.getInstance(context).appPreferencesDao()

    /**
     * Emits the stored preferences and again after every change; defaults before anything is saved.
     */
    val preferences: Flow<AppPreferences> =
        appPreferencesDao.getPreferences().map { (it ?: AppPreferencesEntity()).toAppPreferences() }

    /**
     * Without this name, the function and the getter of preferences would both compile to
     * getPreferences() on the JVM and clash.
     */
    @JvmName("getPreferencesFlow")
    fun getPreferences(): Flow<AppPreferences> = preferences

    /**
     * Stamps the token with the current time; an empty token clears the session.
     */
    suspend fun setAccessToken(accessToken: String) = appPreferencesDao.update {
        it.copy(accessToken = accessToken, accessTokenLastUpdateTimestamp = System.currentTimeMillis())
    }

    /**
     * Unlike setAccessToken(""), this puts the timestamp back to its default of 0 instead of the
     * current time.
     */
    suspend fun clearAccessToken() = appPreferencesDao.update {
        it.copy(accessToken = "", accessTokenLastUpdateTimestamp = 0)
    }

    suspend fun setUserFleetId(userFleetId: Int) = appPreferencesDao.update {
        it.copy(userFleetId = userFleetId)
    }

    suspend fun applyLocalizationLanguage(languageCode: String) = appPreferencesDao.update {
        it.copy(appLanguageCode = languageCode)
    }

    suspend fun setNeverAskAgainLocationPermission(neverAskAgain: Boolean) = appPreferencesDao.update {
        it.copy(neverAskAgainLocationPermission = neverAskAgain)
    }

    suspend fun setNeverAskAgainCameraPermission(neverAskAgain: Boolean) = appPreferencesDao.update {
        it.copy(neverAskAgainCameraPermission = neverAskAgain)
    }

    suspend fun setUserRatedUs(userRatedUs: Boolean) = appPreferencesDao.update {
        it.copy(userRatedUs = userRatedUs)
    }

    suspend fun setVehicleIdFromDeepLink(vehicleId: String) = appPreferencesDao.update {
        it.copy(vehicleIdFromDeepLink = vehicleId)
    }

    suspend fun resetVehicleIdFromDeepLink() = setVehicleIdFromDeepLink("")
}
