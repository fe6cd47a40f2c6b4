/*
 * Declares the Retrofit calls for app-wide data: localization texts, the language list,
 * per-version settings, token refresh and the current user. Each asks for JSON and is a suspend
 * function, so it returns the parsed body or throws, for example HttpException on a non-2xx reply.
 */
package sylatro.ua.atom.data.app

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import sylatro.ua.atom.data.user.LoginResponse
import sylatro.ua.atom.data.user.User

interface AppApi {

    @GET("app/localization")
    @Headers("Accept: application/json")
    suspend fun getLocalization(
        @Query("language_code") languageCode: String
    ): LocalizationResponse

    @GET("app/languages")
    @Headers("Accept: application/json")
    suspend fun getLanguages(): List<Language>

    /**
     * platform defaults to "android", so callers pass only the version name.
     */
    @GET("app/settings")
    @Headers("Accept: application/json")
    suspend fun getAppSettings(
        @Query("version_name") versionName: String,
        @Query("platform") platform: String = "android"
    ): Settings

    /**
     * Sent with the current access token, which the reply replaces.
     */
    @POST("user/token/refresh")
    @Headers("Accept: application/json")
    suspend fun refreshToken(): LoginResponse

    @GET("user")
    @Headers("Accept: application/json")
    suspend fun getUser(): User
}
