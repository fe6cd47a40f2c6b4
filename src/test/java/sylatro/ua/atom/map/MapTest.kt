/*
 * Checks the map screen under Robolectric. It covers the markers for location, vehicles, zones and
 * parking points, vehicle selection and filtering, reservation and its expiry, the location
 * permission dialog, the verification alert and the tutorial. launch prepares a backend user with
 * a balance and remaining verification time, signs in, and starts the app. It returns only once
 * the drawer destination is shown and vehicle markers exist. The shown, mapFragment and card
 * helpers walk the fragment managers from the navigation host down to the map and its vehicle
 * card. select and reserve build on them to tap a marker and confirm a reservation. Each test uses
 * its own phone number.
 */
package sylatro.ua.atom.map

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import sylatro.ua.atom.AppDriver
import sylatro.ua.atom.AppDriver.waitForDestination
import sylatro.ua.atom.AppDriver.waitUntil
import sylatro.ua.atom.R
import sylatro.ua.atom.TestBackend
import sylatro.ua.atom.data.vehicle.Vehicle
import sylatro.ua.atom.features.MainActivity
import sylatro.ua.atom.features.map.MapFragment
import sylatro.ua.atom.features.map.filter.MapFilterDialog
import sylatro.ua.atom.features.map.vehiclecard.VehicleCardFragment
import sylatro.ua.atom.features.map.vehiclecard.reserve.ReserveVehicleDialog
import sylatro.ua.atom.features.navigationdrawer.NavigationDrawerFragment
import sylatro.ua.atom.features.ride.tutorial.TutorialFragment
import sylatro.ua.atom.helper.GlobalData

/**
 * The map screen from the app's start, signed in as a new rider per test, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class MapTest {

    /**
     * Reads TestBackend.server once before any test instance is created.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.server
        }
    }

    /**
     * A getter, so each use reads TestBackend.server afresh.
     */
    private val server get() = TestBackend.server

    /**
     * Tests pass a balance of 0, or a positive verificationSeconds, to reach the wallet path and
     * the on-verification path.
     */
    private fun launch(phone: String, balance: Int = 100, verificationSeconds: Long = 0): MainActivity {
        server.signUp(phone)
        server.setBalance(phone, balance)
        server.setVerificationLeft(phone, verificationSeconds)
        AppDriver.signIn(phone)
        return AppDriver.launch().also { activity ->
            activity.waitForDestination(R.id.navigationDrawerFragment)
            // Waiting for markers means the first vehicles load has arrived, so select can pick
            // from them straight away.
            waitUntil { activity.mapFragment.vehicleMarkers.isNotEmpty() }
        }
    }

    /** The shown screen or dialog of this class. */
    private inline fun <reified T : Fragment> MainActivity.shown(): T =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<T>().last()

    /**
     * The map sits inside the drawer fragment's mapContainer, so this works only while the drawer
     * is shown.
     */
    private val MainActivity.mapFragment
        get() = shown<NavigationDrawerFragment>().childFragmentManager.findFragmentById(R.id.mapContainer) as MapFragment

    private val MainActivity.card
        get() = mapFragment.childFragmentManager.findFragmentById(R.id.vehicleCard) as VehicleCardFragment

    /** The title of the newest shown alert. */
    private fun alertTitle(): CharSequence? {
        // Waits until a dialog is showing and then reads its title; the dialog must contain a
        // TextView with id title.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.title).text
    }

    /** Taps the vehicle's marker and waits for its card. */
    private fun MainActivity.select(pick: (Vehicle) -> Boolean): Vehicle {
        // The marker-to-vehicle map is searched in its own iteration order, and the first vehicle
        // that matches pick is used. first throws if no vehicle matches.
        val (marker, vehicle) = mapFragment.vehicleMarkers.entries.first { pick(it.value) }
        mapFragment.map.clickMarker(marker)
        // The card counts as ready once its name text equals the picked vehicle's name.
        waitUntil { card.requireView().findViewById<TextView>(R.id.name).text == vehicle.name }
        return vehicle
    }

    private fun MainActivity.reserve(pick: (Vehicle) -> Boolean): Vehicle {
        val vehicle = select(pick)
        // The reserve button is tapped only after the user repository reports the user as
        // verified.
        waitUntil { mapFragment.viewModel.userRepository.getUser().isVerified }
        card.requireView().findViewById<View>(R.id.reserveScooter).performClick()
        waitForDestination(R.id.reserveVehicleDialog)
        // Tapping OK in the reservation dialog sends the reservation; each caller checks the
        // outcome.
        shown<ReserveVehicleDialog>().requireView().findViewById<View>(R.id.ok).performClick()
        return vehicle
    }

    @Test
    fun mapShowsLocationVehiclesZonesAndParking() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = launch("+380500000101")
        // A GPS fix with 12 m accuracy. Its position must become the location marker and its
        // accuracy the circle's radius, both checked below within 1e-9.
        val here = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 50.45
            longitude = 30.52
            accuracy = 12f
            time = System.currentTimeMillis()
        }
        // The fix is pushed through the shadow LocationManager after launch; fine location was
        // granted before the app started.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).simulateLocation(here)
        val map = activity.mapFragment.map
        waitUntil { activity.mapFragment.myLocationMarker != null }
        assertEquals(50.45, activity.mapFragment.myLocationMarker!!.position.latitude, 1e-9)
        assertEquals(12.0, activity.mapFragment.myLocationAccuracyCircle!!.radius, 1e-9)

        val vehicles = activity.mapFragment.viewModel.vehicles.value
        assertTrue(vehicles.size > 1)
        // There must be one marker per vehicle, each on the map and at its vehicle's coordinates.
        assertEquals(vehicles.size, activity.mapFragment.vehicleMarkers.size)
        activity.mapFragment.vehicleMarkers.forEach { (marker, vehicle) ->
            assertTrue(marker in map.markers)
            assertEquals(vehicle.coordinates.toLatLng(), marker.position)
        }
        // The seeded zones of both fleets, each as a polygon.
        waitUntil { map.polygons.size == 6 }

        // The markers are counted before parking points are turned on, so the wait can check for
        // exactly three more.
        val markers = map.markers.size
        activity.mapFragment.viewModel.showParkingPoints.value = true
        waitUntil { map.markers.size == markers + 3 }

        // A tap inside a zone, with no vehicle selected, tells about the zone.
        map.clickMap(com.google.android.gms.maps.model.LatLng(50.4635, 30.515))
        activity.waitForDestination(R.id.zoneInfoDialog)
    }

    @Test
    fun tappingAVehicleShowsItsCardAndTheFilterRemovesAType() {
        val activity = launch("+380500000102")
        val vehicle = activity.select { it.type == "scooter" }
        assertEquals(vehicle.id, activity.mapFragment.viewModel.selectedVehicle?.id)
        // Tapping the map at the selected vehicle's position, rather than on its marker, clears
        // the selection.
        activity.mapFragment.map.clickMap(vehicle.coordinates.toLatLng())
        waitUntil { activity.mapFragment.viewModel.selectedVehicle == null }

        activity.mapFragment.binding.filter.performClick()
        activity.waitForDestination(R.id.mapFilterDialog)
        val types = activity.shown<MapFilterDialog>().requireView().findViewById<RecyclerView>(R.id.vehicleTypes)
        // Two vehicle types are listed. Clicking the checkbox with the localized "scooter" label
        // must leave only scooter markers, as the waits below check.
        waitUntil { types.childCount == 2 }
        (0 until types.childCount).map { types.getChildAt(it) as CheckBox }.first { it.text == GlobalData.getString("scooter") }.performClick()
        waitUntil { activity.mapFragment.vehicleMarkers.values.none { it.type == "bike" } }
        assertTrue(activity.mapFragment.vehicleMarkers.values.all { it.type == "scooter" })
        // The map must not be empty, so the filter has not removed every marker.
        assertFalse(activity.mapFragment.vehicleMarkers.isEmpty())
    }

    @Test
    fun reservingWorksAndComesBackWithTheMap() {
        val activity = launch("+380500000103")
        // Only a vehicle with a positive reservationMinutes is picked; a null value counts as 0.
        val vehicle = activity.reserve { it.type == "scooter" && (it.reservationMinutes ?: 0) > 0 }
        // A positive time until expiry confirms that the reservation took effect.
        waitUntil { activity.mapFragment.viewModel.millisUntilVehicleReservationExpires() > 0 }
        waitUntil { activity.card.requireView().findViewById<View>(R.id.lottieReserveScooter).visibility == View.GONE }

        // A new start of the app selects the reserved vehicle again.
        val again = AppDriver.launch()
        again.waitForDestination(R.id.navigationDrawerFragment)
        waitUntil { again.mapFragment.viewModel.selectedVehicle?.id == vehicle.id }
        // Advancing the backend clock by 16 * 60 lets the reservation lapse before other tests
        // run.
        server.advanceClock(16 * 60L)
    }

    @Test
    fun aRefusedReservationForLowBalanceLeadsToTheWallet() {
        // With a zero balance the reservation is refused and the app moves to the wallet, leaving
        // no reservation time behind.
        val activity = launch("+380500000104", balance = 0)
        val viewModel = activity.mapFragment.viewModel
        activity.reserve { (it.reservationMinutes ?: 0) > 0 }
        activity.waitForDestination(R.id.walletFragment)
        assertEquals(0L, viewModel.millisUntilVehicleReservationExpires())
    }

    @Test
    fun deniedLocationShowsThePermissionDialog() {
        val activity = launch("+380500000105")
        // The map's permission request is answered with the same request code and a denial for
        // every permission it asked for.
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(
            request.requestCode,
            request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        )
        activity.waitForDestination(R.id.locationPermissionDialog)
    }

    @Test
    fun anUnverifiedRidersTapsTellWhyTheyCantRideYet() {
        // The 600 seconds of pending verification keep the rider unverified. Both the start and
        // reserve buttons must then show the on-verification alert, and the app must stay on the
        // drawer.
        val activity = launch("+380500000106", verificationSeconds = 600)
        activity.select { (it.reservationMinutes ?: 0) > 0 }
        activity.card.requireView().findViewById<View>(R.id.startRide).performClick()
        assertEquals(GlobalData.getString("alert.profile.on.verification.title"), alertTitle())
        // The first alert is dismissed, so the wait in alertTitle passes only once the second
        // alert is showing.
        ShadowDialog.getLatestDialog().dismiss()
        activity.card.requireView().findViewById<View>(R.id.reserveScooter).performClick()
        assertEquals(GlobalData.getString("alert.profile.on.verification.title"), alertTitle())
        // with(AppDriver) brings the navController extension into scope for this one call.
        assertEquals(R.id.navigationDrawerFragment, with(AppDriver) { activity.navController.currentDestination?.id })
    }

    @Test
    fun theTutorialOpensFromTheMapWithTheServedPages() {
        val activity = launch("+380500000107")
        activity.mapFragment.binding.tutorial.performClick()
        activity.waitForDestination(R.id.tutorialFragment)
        val pages = activity.shown<TutorialFragment>().requireView().findViewById<ViewPager2>(R.id.pages)
        // Four pages are served, and the first page's title joins its heading and text with a
        // newline.
        waitUntil { pages.adapter?.itemCount == 4 }
        waitUntil { pages.findViewById<TextView>(R.id.title)?.text == "Unlock\nScan the code or tap Start." }
        // Setting currentItem to 3 jumps to the fourth page. ViewPager2's first child is its
        // internal RecyclerView, whose holder at position 3 carries that page's title.
        pages.currentItem = 3
        waitUntil { (pages.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(3)?.itemView?.findViewById<TextView>(R.id.title)?.text == "Take a photo\nShow where the vehicle stands." }
    }

    @Test
    fun aReservationThatRunsOutIsAnnounced() {
        val activity = launch("+380500000108")
        activity.reserve { it.type == "scooter" && (it.reservationMinutes ?: 0) > 0 }
        val viewModel = activity.mapFragment.viewModel
        waitUntil { viewModel.millisUntilVehicleReservationExpires() > 0 }
        // The clock jump puts the reservation past its end on the backend.
        server.advanceClock(16 * 60L)
        // Stands in for a minute on the map: the next camera stop loads the vehicles again.
        viewModel.lastSuccessfulVehicleUpdate = viewModel.lastSuccessfulVehicleUpdate.copy(timestamp = 0)
        // Moving the camera triggers the vehicles reload, whose reply shows the reservation has
        // ended, so the expiry alert appears.
        activity.mapFragment.map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(com.google.android.gms.maps.model.LatLng(50.45, 30.52)))
        assertEquals(GlobalData.getString("alert.reserve.end.title"), alertTitle())
        // Once the reservation has expired, vehicles can be switched again.
        assertTrue(viewModel.canSwitchVehicles())
    }
}
