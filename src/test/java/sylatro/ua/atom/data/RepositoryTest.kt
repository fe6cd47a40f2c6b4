/*
 * Exercises the data repositories against the test backend under Robolectric, checking how each
 * kind of reply becomes a Result: a parsed success, an ApiException carrying the error body, an
 * UnauthorizedException, a NetworkDisconnectedException when no network is active, and requests
 * that leave out null parameters. The repositories are built by hand from the DI modules' factory
 * methods. They share one Retrofit instance, whose HttpClient is given the same
 * AppPreferencesRepository instance that AppRepository and UserRepository receive. Assertions read
 * back what the backend last received through lastParams and lastSmsCode.
 */
package sylatro.ua.atom.data

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sylatro.ua.atom.TestBackend
import sylatro.ua.atom.data.analytics.Analytics
import sylatro.ua.atom.data.app.AppRepository
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import sylatro.ua.atom.data.payment.PaymentProvider
import sylatro.ua.atom.data.user.UserRepository
import sylatro.ua.atom.data.vehicle.VehicleRepository
import sylatro.ua.atom.di.RetrofitSingletonModule
import sylatro.ua.atom.di.RetrofitSingletonModule_ProvideAppApiFactory
import sylatro.ua.atom.di.RetrofitSingletonModule_ProvideRetrofitFactory
import sylatro.ua.atom.di.RetrofitSingletonModule_ProvideUserApiFactory
import sylatro.ua.atom.di.RetrofitSingletonModule_ProvideVehicleApiFactory
import sylatro.ua.atom.di.RoomSingletonModule
import sylatro.ua.atom.di.RoomSingletonModule_ProvideAppDatabaseFactory
import sylatro.ua.atom.di.RoomSingletonModule_ProvideAppPreferencesDaoFactory
import sylatro.ua.atom.di.SingletonModule
import sylatro.ua.atom.di.SingletonModule_ProvideAnalyticsFactory
import sylatro.ua.atom.network.ConnectivityObserver
import sylatro.ua.atom.network.HttpClient
import sylatro.ua.atom.network.exception.ApiException
import sylatro.ua.atom.network.exception.NetworkDisconnectedException
import sylatro.ua.atom.network.exception.UnauthorizedException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoryTest {

    /**
     * Reads TestBackend.server once before any test instance is created, so its first access
     * happens before the repositories below are built and send requests.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.server
        }
    }

    // Built as the app's DI graph builds them, through the same modules and constructors.
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * This one instance is passed to HttpClient, AppRepository and UserRepository, so all three
     * share the same stored preferences.
     */
    private val preferences = AppPreferencesRepository(context)
    /**
     * The app, user and vehicle APIs below all come from this one Retrofit, so every request goes
     * through the same HttpClient.
     */
    private val retrofit = RetrofitSingletonModule_ProvideRetrofitFactory.provideRetrofit(
        RetrofitSingletonModule(), HttpClient(ConnectivityObserver(context), preferences)
    )
    /**
     * The DAO comes from a Room database built on the Robolectric application context.
     */
    private val dao = RoomSingletonModule_ProvideAppPreferencesDaoFactory.provideAppPreferencesDao(
        RoomSingletonModule(), RoomSingletonModule_ProvideAppDatabaseFactory.provideAppDatabase(RoomSingletonModule(), context)
    )
    private val appRepository = AppRepository(
        context, RetrofitSingletonModule_ProvideAppApiFactory.provideAppApi(RetrofitSingletonModule(), retrofit), dao, preferences
    )
    private val userRepository = UserRepository(
        context, RetrofitSingletonModule_ProvideUserApiFactory.provideUserApi(RetrofitSingletonModule(), retrofit), preferences
    )
    /**
     * VehicleRepository takes the userRepository instance itself, not only an API, plus an
     * Analytics object from SingletonModule.
     */
    private val vehicleRepository = VehicleRepository(
        RetrofitSingletonModule_ProvideVehicleApiFactory.provideVehicleApi(RetrofitSingletonModule(), retrofit),
        userRepository,
        SingletonModule_ProvideAnalyticsFactory.provideAnalytics(SingletonModule())
    )

    /**
     * Runs the SMS sign-in as the app does: it requests a code, verifies it with the code the
     * backend last issued for the joined number, then logs in with the token the verification
     * returned. Each step is cast to Result.Success, so a failed step throws ClassCastException
     * rather than giving an assertion message.
     */
    private fun signIn() = runBlocking {
        val phoneToken = (userRepository.requestSms("+380", "501112233") as Result.Success).data.phoneToken
        // lastSmsCode takes the country code and the number joined together, "+380" followed by
        // "501112233".
        val verified = userRepository.verifySms(phoneToken, TestBackend.server.lastSmsCode("+380501112233"))
        assertTrue(userRepository.login((verified as Result.Success).data.phoneToken) is Result.Success)
    }

    @Test
    fun successCarriesTheParsedReply() = runBlocking {
        // STRIPE is set so the test can check that the reply is really parsed into the
        // PaymentProvider enum. The closing setSetting puts CONCORD back for the tests that
        // follow.
        TestBackend.server.setSetting("payment_provider", "STRIPE")
        val settings = appRepository.getAppSettings("1.0")
        assertEquals(PaymentProvider.STRIPE, (settings as Result.Success).data.paymentProvider)
        TestBackend.server.setSetting("payment_provider", "CONCORD")
    }

    @Test
    fun httpErrorWithBodyBecomesApiException() = runBlocking {
        // A real phone token is obtained first so the backend rejects only the code. "0000x" is a
        // code it does not accept, and the message from its error body reaches the caller inside
        // ApiException.errorResponse.
        val phoneToken = (userRepository.requestSms("+380", "501112233") as Result.Success).data.phoneToken
        val error = (userRepository.verifySms(phoneToken, "0000x") as Result.Error).exception
        assertEquals("The code is wrong.", (error as ApiException).errorResponse.message)
    }

    @Test
    fun unauthorizedBecomesUnauthorizedException() = runBlocking {
        // This test does not sign in first, so getUser is sent without a login and the reply has
        // to map to UnauthorizedException.
        assertTrue((appRepository.getUser() as Result.Error).exception is UnauthorizedException)
    }

    @Test
    fun noNetworkBecomesNetworkDisconnectedException() = runBlocking {
        // Clearing the shadow's active network makes the device look offline. The request must
        // then fail as NetworkDisconnectedException, not as an HTTP error.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        shadowOf(connectivityManager).setActiveNetworkInfo(null)
        assertTrue((appRepository.getAppSettings("1.0") as Result.Error).exception is NetworkDisconnectedException)
    }

    @Test
    fun nullQueryAndFormFieldsAreLeftOut() = runBlocking {
        // The vehicle calls below go out only after the SMS login in signIn.
        signIn()
        // The two nulls fill the position arguments. Fleet 0 is still sent, as the string "0",
        // which shows that only nulls are dropped, not zero values.
        vehicleRepository.getVehicles(null, null, 0)
        // lastParams is read straight after each call, so it holds the parameters of that call.
        val query = TestBackend.server.lastParams()
        assertFalse(query.containsKey("user_longitude") || query.containsKey("user_latitude"))
        assertEquals("0", query["fleet_id"])

        // The same rule holds for a form body: scooter id 1 is sent, but the null coordinates are
        // not.
        vehicleRepository.reserveVehicle(1, null, null)
        val form = TestBackend.server.lastParams()
        assertEquals("1", form["scooter_id"])
        assertFalse(form.containsKey("user_longitude") || form.containsKey("user_latitude"))
    }
}
