package sylatro.ua.atom.network

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import sylatro.ua.atom.network.exception.NetworkDisconnectedException

/**
 * The HTTP stack every API shares. The base URLs are settings: the system properties
 * "atom.base_url" and "atom.payment_base_url" (which defaults to the base URL).
 */
@Singleton
class HttpClient @Inject constructor(
    private val connectivityObserver: ConnectivityObserver,
    private val appPreferencesRepository: AppPreferencesRepository
) {

    companion object {
        const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

        /**
         * One Moshi for the converters and the error bodies. It finds a model's generated adapter by
         * name; models without one are read through Kotlin reflection.
         */
        val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    }

    val baseUrl: String = System.getProperty("atom.base_url", DEFAULT_BASE_URL)

    val paymentBaseUrl: String = System.getProperty("atom.payment_base_url", baseUrl)

    /**
     * Fails a request before it is sent when there is no network. Otherwise it adds the stored
     * access token as a Bearer token; with no token the request goes out without one.
     */
    val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            if (!connectivityObserver.isConnected()) throw NetworkDisconnectedException()

            // Read on OkHttp's thread for each request, so a new token applies at once.
            val accessToken = runBlocking { appPreferencesRepository.getPreferences().first().accessToken }
            val request = chain.request().newBuilder().apply {
                if (accessToken.isNotEmpty()) header("Authorization", "Bearer $accessToken")
            }.build()

            chain.proceed(request)
        }
        .build()
}
