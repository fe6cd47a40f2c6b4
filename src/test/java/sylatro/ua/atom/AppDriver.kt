package sylatro.ua.atom

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import sylatro.ua.atom.features.MainActivity

/**
 * Runs the app from its start in Robolectric against TestBackend, as a user would meet it.
 */
object AppDriver {

    fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Idles the main looper until condition holds; requests answer on OkHttp's threads meanwhile.
     */
    fun waitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "Timed out waiting" }
            Thread.sleep(10)
        }
    }

    /**
     * Stores a session of the backend's user with this phone number, as a login would.
     */
    fun signIn(phone: String = "+380501112233") = runBlocking {
        AppPreferencesRepository(RuntimeEnvironment.getApplication()).setAccessToken(TestBackend.server.signIn(phone))
    }

    val MainActivity.navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    val MainActivity.currentFragment: Fragment?
        get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment

    fun MainActivity.waitForDestination(id: Int) = waitUntil { navController.currentDestination?.id == id }
}
