/*
 * Drives the signed-in app's navigation drawer, and the screens it opens, under Robolectric
 * against TestBackend. Each test checks both what the screen shows and what the backend or the
 * stored preferences hold afterwards. launchSignedIn sets up the phone on the backend, signs in
 * through AppDriver, grants location and waits for the drawer destination. clickRow then opens the
 * drawer from the map's menu button and taps a row, and clickListRow waits for a text row in a
 * list and taps it. The app loads data asynchronously, so most checks poll with waitUntil instead
 * of asserting once. Only two tests share the default number; every other test uses its own phone,
 * so its profile, deletion and payment changes land on a separate user.
 */
package sylatro.ua.atom.drawer

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sylatro.ua.atom.AppDriver
import sylatro.ua.atom.AppDriver.currentFragment
import sylatro.ua.atom.AppDriver.navController
import sylatro.ua.atom.AppDriver.waitForDestination
import sylatro.ua.atom.AppDriver.waitUntil
import sylatro.ua.atom.R
import sylatro.ua.atom.TestBackend
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import sylatro.ua.atom.data.user.Fleet
import sylatro.ua.atom.features.MainActivity
import sylatro.ua.atom.features.navigationdrawer.NavigationDrawerFragment
import sylatro.ua.atom.helper.GlobalData

@RunWith(RobolectricTestRunner::class)
class DrawerTest {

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
     * Each read builds a new AppPreferencesRepository on the application and blocks until the
     * first emitted preferences arrive, so it returns the values stored at that moment. This lets
     * waitUntil conditions call it repeatedly.
     */
    private val preferences get() = runBlocking { AppPreferencesRepository(RuntimeEnvironment.getApplication()).preferences.first() }

    /** Signs in (the seeded user, or a new one), starts the app and waits for the map with the drawer. */
    private fun launchSignedIn(phone: String = "+380501112233"): MainActivity {
        // The account is set up on the backend before AppDriver signs the app in with the same
        // number.
        server.signUp(phone)
        AppDriver.signIn(phone)
        // With location granted the map asks for no permission over the drawer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The activity is returned only once the drawer fragment is the current destination.
        return AppDriver.launch().also { it.waitForDestination(R.id.navigationDrawerFragment) }
    }

    /**
     * This works only while the drawer is the current destination; elsewhere the cast throws
     * ClassCastException.
     */
    private val MainActivity.drawer get() = currentFragment as NavigationDrawerFragment

    /**
     * Looks the id up in the current fragment's view. It throws if no fragment is shown, or if the
     * id is not in that fragment's layout, because the null result is assigned to a non-null View.
     */
    private fun MainActivity.view(id: Int): View = currentFragment!!.requireView().findViewById(id)

    private fun MainActivity.clickRow(id: Int, destination: Int) {
        // The map's menu button opens the drawer. Robolectric draws no frames, so the slide is stepped here.
        waitUntil { view(R.id.menu).isVisible() }
        view(R.id.menu).performClick()
        val drawerLayout = view(R.id.drawerLayout) as DrawerLayout
        // Advancing the main looper by 100 ms lets the drawer animation run. computeScroll then
        // applies the settling position, so isDrawerVisible reports the opened drawer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        drawerLayout.computeScroll()
        // Fails here, before any row is clicked, if the menu button did not open the drawer.
        assertTrue(drawerLayout.isDrawerVisible(GravityCompat.START))
        view(id).performClick()
        waitForDestination(destination)
    }

    /** Waits for a row with this text in the list and clicks it. */
    private fun MainActivity.clickListRow(listId: Int, text: String) {
        // row is kept outside the lambda so the view found in the last poll can be clicked after
        // polling stops. Each poll reads the list again, since its children may be rebuilt as data
        // arrives. Every child is cast to TextView, so a child of any other type throws.
        var row: View? = null
        waitUntil {
            val list = view(listId) as LinearLayout
            row = (0 until list.childCount).map(list::getChildAt).firstOrNull { (it as TextView).text == text }
            row != null
        }
        row!!.performClick()
    }

    @Test
    fun fleetRowShowsOnlyWithMoreThanOneFleetAndNamesTheCurrentOne() {
        val activity = launchSignedIn()
        val users = activity.drawer.viewModel.userRepository
        // The drawer should show the fleet row only when the user has more than one fleet. These
        // two lists give the one-fleet and two-fleet cases.
        val two = listOf(Fleet(1, "Kyiv Center"), Fleet(2, "Kyiv Podil"))
        // With the backend's own fleets, the row is already shown before the test changes
        // anything.
        waitUntil { activity.view(R.id.fleet).isVisible() }
        // Fleet 2 is stored as the current fleet before the list is reset, so the name shown later
        // must be "Kyiv Podil", not the first fleet in the list.
        runBlocking { AppPreferencesRepository(activity).setUserFleetId(2) }
        // The map's user and vehicles replies carry both served fleets and may land at any time, so one fleet is
        // set again at each look until the drawer has shown it.
        waitUntil { users.setFleets(two.take(1)); !activity.view(R.id.fleet).isVisible() }
        // Going back to two fleets brings the row back, and it names the stored fleet 2.
        users.setFleets(two)
        waitUntil { activity.view(R.id.fleet).isVisible() && (activity.view(R.id.fleetName) as TextView).text == "Kyiv Podil" }
        assertTrue(activity.view(R.id.fleetLabel).isVisible())

        // Choosing another fleet stores it; the map asks for that fleet's vehicles.
        activity.clickRow(R.id.fleet, R.id.selectFleetFragment)
        activity.clickListRow(R.id.list, "Kyiv Center")
        activity.waitForDestination(R.id.navigationDrawerFragment)
        // Polls until the stored fleet id is 1 and the backend's latest request carries fleet_id
        // "1". Together these show the choice was saved and then used for the vehicles load.
        waitUntil { preferences.userFleetId == 1 && server.lastParams()["fleet_id"] == "1" }
    }

    private fun View.isVisible() = visibility == View.VISIBLE

    /**
     * Returns null when no fragment, view or WebView with this id is shown. Otherwise it returns
     * the URL that the Robolectric shadow last recorded as loaded.
     */
    private fun MainActivity.loadedUrl() = currentFragment?.view?.findViewById<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl }

    @Test
    fun eachDrawerRowReachesItsScreen() {
        // Both backend switches for optional drawer rows are turned on here. The finally block
        // turns them off again even when a step fails, so later tests find them off.
        server.setSetting("show_subscription_in_sidebar", true)
        server.setSetting("is_referral_enabled", true)
        try {
            val activity = launchSignedIn()
            assertTrue(activity.view(R.id.freeRide).isVisible())
            // mapOf keeps insertion order, so the rows are visited in the order listed. After each
            // row, the back stack is popped and the drawer destination awaited, so the next
            // clickRow starts from the map again.
            mapOf(
                R.id.wallet to R.id.walletFragment,
                R.id.subscription to R.id.subscriptionFragment,
                R.id.rideHistory to R.id.rideHistoryListFragment,
                R.id.support to R.id.contactSupportFragment,
                R.id.profile to R.id.profileFragment,
                R.id.fleet to R.id.selectFleetFragment,
                R.id.freeRide to R.id.freeRideFragment
            ).forEach { (row, destination) ->
                activity.clickRow(row, destination)
                // Free ride shows the user's referral code.
                if (row == R.id.freeRide) waitUntil { (activity.view(R.id.code) as TextView).text.startsWith("FREE") }
                activity.navController.popBackStack()
                activity.waitForDestination(R.id.navigationDrawerFragment)
            }
        } finally {
            server.setSetting("show_subscription_in_sidebar", false)
            server.setSetting("is_referral_enabled", false)
        }
    }

    @Test
    fun changingTheLanguageReloadsTheTexts() {
        val phone = "+380507770001"
        // A Ukrainian text for menu.profile is set on the backend, so the toolbar title can show
        // that the texts were reloaded in the new language.
        server.setLocalization("uk", "menu.profile", "Профіль")
        val activity = launchSignedIn(phone)
        activity.clickRow(R.id.profile, R.id.profileFragment)
        activity.clickListRow(R.id.languages, "Українська")
        // Waits until both the backend user's language_code and the stored appLanguageCode are
        // "uk"; GlobalData.language is then checked directly.
        waitUntil { server.user(phone)?.get("language_code") == "uk" && preferences.appLanguageCode == "uk" }
        assertEquals("uk", GlobalData.language)
        // The profile toolbar title must show the Ukrainian string set above.
        assertEquals("Профіль", (activity.view(R.id.toolbar).findViewById<TextView>(R.id.title)).text)
    }

    @Test
    fun loggingOutLeadsToRegistration() {
        val activity = launchSignedIn("+380507770002")
        activity.clickRow(R.id.profile, R.id.profileFragment)
        // Logging out must lead to registration and leave an empty stored access token.
        activity.view(R.id.logout).performClick()
        activity.waitForDestination(R.id.registerFragment)
        assertEquals("", preferences.accessToken)
    }

    @Test
    fun aDeletedAccountLeadsToRegistration() {
        val phone = "+380507770003"
        val activity = launchSignedIn(phone)
        activity.clickRow(R.id.profile, R.id.profileFragment)
        // Waiting for the status text ensures the profile has loaded before the account is deleted
        // on the backend.
        waitUntil { (activity.view(R.id.status) as TextView).text.isNotEmpty() }
        // The user is removed on the backend and then a profile save is sent. That failing save
        // must lead the app to registration and clear the stored token.
        server.deleteUser(phone)
        (activity.view(R.id.name) as TextView).text = "New Name"
        activity.view(R.id.save).performClick()
        activity.waitForDestination(R.id.registerFragment)
        assertNull(server.user(phone))
        assertEquals("", preferences.accessToken)
    }

    @Test
    fun theInvoiceOpensThroughTheAppsFileProvider() {
        val phone = "+380507770004"
        // The token returned by signUp lets post() call the backend directly, so a finished ride
        // exists before the app starts.
        val token = server.signUp(phone)
        server.setBalance(phone, 100)
        // The start reply is JSON. The regex pulls the active_ride_id digits out of it, allowing
        // whitespace after the colon, and the ride is then ended with that id.
        val started = post(token, "user/scooter/ride/start/manual", "scooter_id=106")
        val rideId = Regex("\"active_ride_id\":\\s*(\\d+)").find(started)!!.groupValues[1]
        post(token, "user/scooter/ride/end", "scooter_id=106&active_ride_id=$rideId")

        val activity = launchSignedIn(phone)
        activity.clickRow(R.id.rideHistory, R.id.rideHistoryListFragment)
        // The history list shows each ride as "#" followed by its id.
        activity.clickListRow(R.id.list, "#$rideId")
        activity.waitForDestination(R.id.rideHistoryFragment)
        waitUntil { activity.view(R.id.invoice).isVisible() }
        activity.view(R.id.invoice).performClick()
        var chooser: Intent? = null
        // Polls until the activity has started something, and keeps that chooser intent for the
        // checks below.
        waitUntil { shadowOf(activity).nextStartedActivity?.also { chooser = it } != null }
        @Suppress("DEPRECATION")
        val intent = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri: Uri = intent.data!!
        assertEquals("sylatro.ua.atom.provider", uri.authority)
        assertEquals("application/pdf", intent.type)
        // The read grant is what allows another app to open a content URI served by this app's
        // FileProvider.
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertEquals("/invoices/invoice.pdf", uri.path)
        // The file behind the URI is the invoice written under the cache directory, and its
        // content starts with the PDF header.
        assertTrue(File(activity.cacheDir, "invoices/invoice.pdf").readText().startsWith("%PDF"))
    }

    @Test
    fun theMarketingSwitchShowsAndStoresTheConsent() {
        val phone = "+380507770005"
        // Marketing consent is set to true on the backend before launch, so the switch must start
        // checked.
        post(server.signUp(phone), "user/update", "agree_to_marketing=true")
        val activity = launchSignedIn(phone)
        activity.clickRow(R.id.profile, R.id.profileFragment)
        val marketing = activity.view(R.id.marketing) as CompoundButton
        waitUntil { marketing.isChecked }
        marketing.performClick()
        // A reply within the long-request delay shows no progress.
        assertFalse(activity.view(R.id.marketingProgress).isShown)
        // The wait needs both the backend's stored false and the switch clickable again before the
        // unchecked state is asserted.
        waitUntil { server.user(phone)!!["agree_to_marketing"] == false && marketing.isClickable }
        assertFalse(marketing.isChecked)
    }

    @Test
    fun thePolicyRowOpensThePolicyInTheWebView() {
        val activity = launchSignedIn("+380507770006")
        activity.clickRow(R.id.profile, R.id.profileFragment)
        activity.view(R.id.policy).performClick()
        activity.waitForDestination(R.id.webViewFragment)
        // The expected URL is the policy_link setting served by the backend.
        waitUntil { activity.loadedUrl() == server.settings()["policy_link"] }
    }

    @Test
    fun theCardIsDeletedFromTheProfile() {
        val phone = "+380507770007"
        // A zero-amount Concord payment request, followed by markPaid on the latest payment id,
        // leaves the user with a saved card before the app starts.
        post(server.signUp(phone), "payment/concord/request", "amount=0")
        // markPaid returning true is asserted here, so a missing payment fails now rather than
        // later on the profile screen.
        assertTrue(server.markPaid(server.lastPaymentId()))
        val activity = launchSignedIn(phone)
        activity.clickRow(R.id.profile, R.id.profileFragment)
        waitUntil { activity.view(R.id.deleteCard).isVisible() }
        activity.view(R.id.deleteCard).performClick()
        waitUntil { !activity.view(R.id.deleteCard).isVisible() }
        // After the tap, the backend's user record must report no saved card.
        assertEquals(false, server.user(phone)!!["is_credit_card_saved"])
    }

    @Test
    fun theFaqRowOnSupportOpensTheFaq() {
        val activity = launchSignedIn("+380507770008")
        activity.clickRow(R.id.support, R.id.contactSupportFragment)
        activity.view(R.id.faq).performClick()
        activity.waitForDestination(R.id.faqFragment)
        waitUntil { activity.loadedUrl() == server.settings()["faq_link"] }
    }

    /**
     * Sends a form-encoded POST directly to the backend with the bearer token and returns the
     * reply body as text. Reading inputStream throws on an HTTP error status, so a refused setup
     * call fails the test at once.
     */
    private fun post(token: String, path: String, form: String): String {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Bearer $token")
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        // toByteArray encodes as UTF-8, and use closes the stream, which finishes the body before
        // the reply is read.
        connection.outputStream.use { it.write(form.toByteArray()) }
        return connection.inputStream.bufferedReader().readText()
    }
}
