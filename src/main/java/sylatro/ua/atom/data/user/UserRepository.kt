/*
 * Runs account requests through UserApi, wrapping each in Result, and keeps two observable states:
 * the cached user and whether the add-balance bar should show. Only fetchUser fills the cache from
 * the server. setFleets and setCreditCardAsSaved patch the cache locally, and logout resets it.
 * login and register store the returned access token through AppPreferencesRepository.
 */
package sylatro.ua.atom.data.user

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import sylatro.ua.atom.data.Repository
import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import sylatro.ua.atom.helper.GlobalData

/**
 * Holds the signed-in user. The cache starts as User() and is replaced by each successful fetch.
 */
@Singleton
class UserRepository @Inject constructor(
    @ApplicationContext context: Context,
    private val userApi: UserApi,
    private val appPreferencesRepository: AppPreferencesRepository
) : Repository() {

    private val cachedUser = MutableStateFlow(User())

    /**
     * Changed only through setShouldShowAddBalanceBar; readers get the read-only view below.
     */
    private val _shouldShowAddBalanceBar = MutableStateFlow(false)
    val shouldShowAddBalanceBar: StateFlow<Boolean> = _shouldShowAddBalanceBar.asStateFlow()

    /**
     * The cached user; sends no request.
     */
    fun getUser(): User = cachedUser.value

    fun getUserFlow(): StateFlow<User> = cachedUser.asStateFlow()

    /**
     * A failed fetch leaves the cache as it was, so getUser keeps returning the last good copy, or
     * User() if none arrived yet.
     */
    suspend fun fetchUser(): Result<User> =
        getResource { userApi.getUser() }.also { result ->
            if (result is Result.Success) cachedUser.value = result.data
        }

    /**
     * Suspends until the preferences flow emits, then takes only that first value.
     */
    suspend fun getUserFleetId(): Int = appPreferencesRepository.getPreferences().first().userFleetId

    /**
     * update retries the copy against the current value, so a value set concurrently is not
     * overwritten by a stale copy.
     */
    fun setFleets(fleets: List<Fleet>) = cachedUser.update { it.copy(fleets = fleets) }

    fun setShouldShowAddBalanceBar(shouldShowAddBalanceBar: Boolean) {
        _shouldShowAddBalanceBar.value = shouldShowAddBalanceBar
    }

    fun setCreditCardAsSaved() = cachedUser.update { it.copy(isCreditCardSaved = true) }

    suspend fun requestSms(phoneCountryCode: String, phoneNumber: String): Result<RequestSmsResponse> =
        getResource { userApi.requestSms(phoneCountryCode, phoneNumber) }

    /**
     * Overload for resending: it takes the token from an earlier requestSms instead of a phone
     * number.
     */
    suspend fun requestSms(phoneToken: String): Result<RequestSmsResponse> =
        getResource { userApi.resendSms(phoneToken) }

    suspend fun verifySms(phoneToken: String, smsCode: String): Result<VerifySmsCodeResponse> =
        getResource { userApi.verifySms(phoneToken, smsCode) }

    /**
     * Signs in with a verified phone token and stores the access token.
     */
    suspend fun login(phoneToken: String): Result<LoginResponse> =
        getResource { userApi.login(phoneToken).also { appPreferencesRepository.setAccessToken(it.accessToken) } }

    /**
     * Registers the phone number confirmed in GlobalData.phoneToken and stores the access token.
     */
    suspend fun register(email: String, name: String, agreeToMarketing: Boolean): Result<LoginResponse> =
        getResource {
            // The token is stored only after register returns, so a failed call leaves the saved
            // token unchanged.
            userApi.register(GlobalData.phoneToken, email, name, agreeToMarketing)
                .also { appPreferencesRepository.setAccessToken(it.accessToken) }
        }

    suspend fun requestUpdateUser(email: String?, name: String?): Result<UpdateUserResponse> =
        getResource { userApi.updateUser(email = email, name = name) }

    /**
     * Sends only the language code; the other update fields stay null.
     */
    suspend fun requestUpdateUserLanguageCode(languageCode: String): Result<UpdateUserResponse> =
        getResource { userApi.updateUser(languageCode = languageCode) }

    suspend fun requestAgreeToMarketing(agreeToMarketing: Boolean): Result<UpdateUserResponse> =
        getResource { userApi.updateUser(agreeToMarketing = agreeToMarketing) }

    suspend fun deleteCard(): Result<DeleteCardResponse> =
        getResource { userApi.deleteCard() }

    suspend fun applyPromoCode(code: String): Result<UpdateUserResponse> =
        getResource { userApi.applyPromoCode(code) }

    /**
     * Local only: forgets the access token and the cached user.
     */
    suspend fun logout() {
        appPreferencesRepository.clearAccessToken()
        // Resetting to User() makes getUserFlow collectors see the empty, not-loaded user.
        cachedUser.value = User()
    }
}
