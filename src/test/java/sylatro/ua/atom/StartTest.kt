/*
 * Checks where the splash sends a fresh launch: to registration with no stored token, and to the
 * navigation drawer once AppDriver.signIn() has stored a known user's token. It also checks that
 * the splash holds still behind the update dialog when the server requires an update. One test
 * asserts that the registration screen shows localized words, not raw text keys. All tests share
 * one backend, started in @BeforeClass.
 */
package sylatro.ua.atom

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import sylatro.ua.atom.AppDriver.waitForDestination
import sylatro.ua.atom.AppDriver.waitUntil
import sylatro.ua.atom.helper.GlobalData

@RunWith(RobolectricTestRunner::class)
class StartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.server
        }
    }

    @Test
    fun withoutTokenTheSplashLeadsToRegistration() {
        AppDriver.launch().waitForDestination(R.id.registerFragment)
    }

    @Test
    fun registrationShowsWordsNotKeys() {
        val activity = AppDriver.launch()
        activity.waitForDestination(R.id.registerFragment)
        // The create button getting its text is taken as the sign that the localized texts have
        // been applied, before the labels are read.
        waitUntil { activity.findViewById<TextView>(R.id.create)?.text?.isNotEmpty() == true }
        val labels = labels(activity.window.decorView)
        assertTrue(labels.isNotEmpty())
        // Matches dotted lowercase keys. For example, document.alert.title matches, while "The
        // phone_number field is required." does not, because of its spaces and capital letter.
        val key = Regex("[a-z_]+(\\.[a-z0-9_]+)+")
        // A label equal to any key in GlobalData.texts also fails, since that means a key was
        // shown in place of its text.
        assertEquals(emptyList<String>(), labels.filter { it in GlobalData.texts || key.matches(it) })
    }

    /** Texts and hints of the visible TextViews (buttons, checkboxes and fields among them). */
    private fun labels(view: View): List<String> = when {
        !view.isShown -> emptyList()
        // listOfNotNull drops a missing hint, and blank texts or hints are dropped after
        // toString().
        view is TextView -> listOfNotNull(view.text, view.hint).map { it.toString() }.filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { labels(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun freshTokenOfAKnownUserLeadsToTheDrawer() {
        AppDriver.signIn()
        AppDriver.launch().waitForDestination(R.id.navigationDrawerFragment)
    }

    @Test
    fun updateRequiredShowsTheUpdateDialog() {
        // The setting stays on the shared server, so the finally block removes it for the tests
        // that follow, even if an assertion fails.
        TestBackend.server.setSetting("update_required", true)
        try {
            val activity = AppDriver.launch()
            waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            val title = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.title)
            assertEquals(activity.getString(R.string.update_required), title.text)
            // While the update dialog is showing, navigation must still be on the splash.
            assertEquals(R.id.splashFragment, with(AppDriver) { activity.navController.currentDestination?.id })
        } finally {
            TestBackend.server.settings().remove("update_required")
        }
    }
}
