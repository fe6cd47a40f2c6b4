package sylatro.ua.atom.data.app

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import sylatro.ua.atom.data.Repository
import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.apppreferences.AppPreferencesDao
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import sylatro.ua.atom.data.user.User
import sylatro.ua.atom.helper.GlobalData

@Singleton
class AppRepository @Inject constructor(
    @ApplicationContext context: Context,
    private val appApi: AppApi,
    appPreferencesDao: AppPreferencesDao,
    private val appPreferencesRepository: AppPreferencesRepository
) : Repository() {

    /**
     * Loads the texts for GlobalData.language.
     */
    suspend fun getLocalization(): Result<LocalizationResponse> =
        requestLocalization(GlobalData.language)

    /**
     * On success the texts replace those in GlobalData; on failure the old ones stay.
     */
    suspend fun requestLocalization(languageCode: String): Result<LocalizationResponse> =
        getResource { appApi.getLocalization(languageCode) }.also { result ->
            if (result is Result.Success) GlobalData.texts = result.data.texts
        }

    suspend fun requestGetLanguages(): Result<List<Language>> =
        getResource { appApi.getLanguages() }

    suspend fun getAppSettings(versionName: String): Result<Settings> =
        getResource { appApi.getAppSettings(versionName) }

    /**
     * The new token is stored before the result returns, so the next request already sends it.
     */
    suspend fun refreshToken(): Result<Unit> =
        getResource { appPreferencesRepository.setAccessToken(appApi.refreshToken().accessToken) }

    suspend fun getUser(): Result<User> =
        getResource { appApi.getUser() }
}
