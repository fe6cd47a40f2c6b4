package sylatro.ua.atom.rides

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sylatro.ua.atom.AppDriver
import sylatro.ua.atom.AppDriver.navController
import sylatro.ua.atom.R
import sylatro.ua.atom.TestBackend
import sylatro.ua.atom.features.MainActivity
import sylatro.ua.atom.features.map.MapFragment
import sylatro.ua.atom.features.map.vehiclecard.VehicleCardFragment
import sylatro.ua.atom.features.navigationdrawer.NavigationDrawerFragment

/**
 * Drives the ride screens from the app's start, as a new rider with money, against the stand-in backend.
 */
object RideDriver {

    val server get() = TestBackend.server

    /** Idles the main looper a frame at a time, so layout and animations run, until condition holds. */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "Timed out waiting" }
            Thread.sleep(10)
        }
    }

    fun launch(phone: String, camera: Boolean = true): MainActivity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        if (camera) app.grantPermissions(Manifest.permission.CAMERA)
        server.signUp(phone)
        server.setBalance(phone, 500)
        AppDriver.signIn(phone)
        return AppDriver.launch().also { activity ->
            activity.waitFor(R.id.navigationDrawerFragment)
            waitUntil { activity.mapFragment.vehicleMarkers.isNotEmpty() }
        }
    }

    fun MainActivity.waitFor(destination: Int) = waitUntil { navController.currentDestination?.id == destination }

    /** The newest shown screen or dialog of this class. */
    inline fun <reified T : Fragment> MainActivity.shown(): T = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.fragments.filterIsInstance<T>().last()

    fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick()

    val MainActivity.mapFragment
        get() = shown<NavigationDrawerFragment>().childFragmentManager.findFragmentById(R.id.mapContainer) as MapFragment

    val MainActivity.card
        get() = mapFragment.childFragmentManager.findFragmentById(R.id.vehicleCard) as VehicleCardFragment

    /** Selects the vehicle with this number on the map and taps its card's ride button. */
    fun MainActivity.tapRideButton(nr: String) {
        val (marker, _) = mapFragment.vehicleMarkers.entries.first { it.value.nr == nr }
        waitUntil { mapFragment.viewModel.userRepository.getUser().isVerified }
        mapFragment.map.clickMarker(marker)
        waitUntil { mapFragment.viewModel.selectedVehicle?.nr == nr && card.view?.isShown == true }
        card.click(R.id.startRide)
    }
}
