package sylatro.ua.atom

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import sylatro.ua.atom.AppDriver.waitForDestination
import sylatro.ua.atom.AppDriver.waitUntil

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
    fun freshTokenOfAKnownUserLeadsToTheDrawer() {
        AppDriver.signIn()
        AppDriver.launch().waitForDestination(R.id.navigationDrawerFragment)
    }

    @Test
    fun updateRequiredShowsTheUpdateDialog() {
        TestBackend.server.setSetting("update_required", true)
        try {
            val activity = AppDriver.launch()
            waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            val title = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.title)
            assertEquals(activity.getString(R.string.update_required), title.text)
            assertEquals(R.id.splashFragment, with(AppDriver) { activity.navController.currentDestination?.id })
        } finally {
            TestBackend.server.settings().remove("update_required")
        }
    }
}
