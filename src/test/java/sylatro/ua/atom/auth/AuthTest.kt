/*
 * Drives sign-up, login and phone confirmation through the real screens against the shared
 * backend. Outcomes are checked by reading SMS codes and stored users back from the server. The
 * view helpers search the last child fragment of the nav host, so they reach dialog destinations
 * too. click() idles the main looper so that each tap's effects have run before the next step.
 * After each test, reset() sets the two server flags that tests turn on back to false and clears
 * GlobalData.phoneToken, because GlobalData is a process-wide object.
 */
package sylatro.ua.atom.auth

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.io.File
import java.time.Duration
import org.junit.After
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
import sylatro.ua.atom.AppDriver.navController
import sylatro.ua.atom.AppDriver.waitForDestination
import sylatro.ua.atom.AppDriver.waitUntil
import sylatro.ua.atom.R
import sylatro.ua.atom.TestBackend
import sylatro.ua.atom.AppDriver.currentFragment
import sylatro.ua.atom.features.MainActivity
import sylatro.ua.atom.features.register.RegisterFragment
import sylatro.ua.atom.features.scandriverlicense.ScanDriverLicenseFragment
import sylatro.ua.atom.helper.GlobalData

/**
 * Registration, login and phone confirmation, driven through the screens from the app's start.
 */
@RunWith(RobolectricTestRunner::class)
class AuthTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.server
        }
    }

    private lateinit var activity: MainActivity
    /**
     * A getter, so every use reads TestBackend.server, whose server starts only once.
     */
    private val server get() = TestBackend.server

    private fun launch() {
        activity = AppDriver.launch()
        // Each test starts from the register screen, reached once the splash is done.
        activity.waitForDestination(R.id.registerFragment)
    }

    @After
    fun reset() {
        server.setSetting("show_terms_checkbox", false)
        server.setSetting("is_document_verification_enabled", false)
        GlobalData.phoneToken = null
    }

    /** The shown screen's view (a dialog destination's too) with this id. */
    private fun <T : View> view(id: Int): T {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // The last fragment is the most recently added one, so an open dialog destination is
        // searched before the screen beneath it. requireView() throws if that fragment has no
        // view.
        return host.childFragmentManager.fragments.last().requireView().findViewById(id)
    }

    private fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    private fun click(id: Int) {
        view<View>(id).performClick()
        // Idling runs the main-thread work the click posted, such as navigation, before the
        // caller's next step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A number derived from the clock, as the new-user tests need an unregistered one. For
     * example, a nanoTime of 123456789 gives 123456789 % 8999999 = 6456802, plus 1000000 =
     * 7456802, so the result is "507456802".
     */
    private fun newPhoneNumber() = "50" + (1000000 + (System.nanoTime() % 8999999)).toString()

    /** Picks Ukraine in the country chooser and types the number on the register screen. */
    private fun enterUkrainianPhone(number: String) {
        click(R.id.country)
        activity.waitForDestination(R.id.chooseCountryFragment)
        val list = view<ListView>(R.id.countries)
        // Clicks position 0, which the assertion below requires to give the +380 code.
        list.performItemClick(null, 0, 0)
        activity.waitForDestination(R.id.registerFragment)
        // The country label ends with the dialling code after a space, so only its last word is
        // compared.
        assertEquals("+380", view<TextView>(R.id.country).text.split(" ").last())
        type(R.id.phone, number)
    }

    /** Types the code on the phone confirmation screen once it shows. */
    private fun confirmCode(code: () -> String) {
        // code is a lambda so that it is read only after this wait, once the request that makes
        // the server send the SMS has been made.
        activity.waitForDestination(R.id.phoneConfirmationFragment)
        type(R.id.code, code())
        click(R.id.confirm)
    }

    private fun dialogTitle(): String? {
        // An earlier dialog still showing would end this wait at once. That is why the empty-phone
        // test dismisses its first dialog before the second click.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.title).text?.toString()
    }

    @Test
    fun newUserAcceptsTermsConfirmsThePhoneAndLandsOnTheMap() {
        // Shows the terms checkbox on registration; reset() turns it off again.
        server.setSetting("show_terms_checkbox", true)
        launch()
        val number = newPhoneNumber()
        enterUkrainianPhone(number)
        type(R.id.name, "New Rider")
        type(R.id.email, "new@example.com")
        // With the checkbox shown, create stays disabled until the terms are ticked.
        assertFalse(view<View>(R.id.create).isEnabled)
        click(R.id.terms)
        click(R.id.create)
        activity.waitForDestination(R.id.phoneConfirmationFragment)
        // The code comes as the SMS Retriever hands it over
        shadowOf(activity.application).grantPermissions(SmsRetriever.SEND_PERMISSION)
        // The code is embedded in other words, so reaching the drawer shows that the app picked
        // the code out of the retrieved message without anything being typed.
        activity.sendBroadcast(
            Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code: ${server.lastSmsCode("+380$number")}")
        )
        activity.waitForDestination(R.id.navigationDrawerFragment)
        // The stored user proves that the name typed at registration reached the server.
        assertEquals("New Rider", server.user("+380$number")["name"])
    }

    @Test
    fun knownUserIsRefusedAWrongCodeWhileTheTimerRunsThenLogsIn() {
        launch()
        // +380501112233 is the backend's known user, the same default number that
        // AppDriver.signIn() uses.
        enterUkrainianPhone("501112233")
        click(R.id.login)
        activity.waitForDestination(R.id.loginFragment)
        // The login screen arrives prefilled with the number typed on the register screen.
        assertEquals("501112233", view<EditText>(R.id.phone).text.toString())
        click(R.id.login)
        activity.waitForDestination(R.id.phoneConfirmationFragment)

        val timer = view<TextView>(R.id.timer)
        waitUntil { timer.text.isNotEmpty() }
        val started = timer.text.toString().toInt()
        // idleFor advances Robolectric's clock, so the countdown runs without waiting in real
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // The timer reads as whole seconds and must drop by at least 4 over 5 seconds. For
        // example, starting at 60 it must show 56 or less.
        assertTrue(timer.text.toString().toInt() <= started - 4)
        // Resend stays disabled while the countdown is running.
        assertFalse(view<View>(R.id.resend).isEnabled)

        // "0000x" is not the code that was sent. The refusal must show the server's message and
        // keep the confirmation screen.
        confirmCode { "0000x" }
        assertEquals("The code is wrong.", dialogTitle())
        assertEquals(R.id.phoneConfirmationFragment, activity.navController.currentDestination?.id)
        // A click on a disabled confirm button does nothing, so the second attempt waits until it
        // is enabled again.
        waitUntil { view<View>(R.id.confirm).isEnabled }

        confirmCode { server.lastSmsCode("+380501112233") }
        activity.waitForDestination(R.id.navigationDrawerFragment)
    }

    @Test
    fun unknownNumberOnLoginLeadsToRegistration() {
        launch()
        val number = newPhoneNumber()
        enterUkrainianPhone(number)
        click(R.id.login)
        activity.waitForDestination(R.id.loginFragment)
        click(R.id.login)
        confirmCode { server.lastSmsCode("+380$number") }
        // A confirmed number with no user leads to this dialog instead of the drawer.
        activity.waitForDestination(R.id.loginFailedUserNotFoundDialog)
        // Register returns to registration with the number still set. After the name and email are
        // typed, create reaches the drawer without another code being entered.
        click(R.id.register)
        activity.waitForDestination(R.id.registerFragment)
        type(R.id.name, "Late Rider")
        type(R.id.email, "late@example.com")
        click(R.id.create)
        activity.waitForDestination(R.id.navigationDrawerFragment)
        // The email typed after the refused login is stored under the confirmed number.
        assertEquals("late@example.com", server.user("+380$number")["email"])
    }

    @Test
    fun emptyPhoneIsRefusedOnRegisterAndLogin() {
        launch()
        // With no number, create brings up a dialog titled with this refusal, and login is
        // expected to give the same text.
        click(R.id.create)
        assertEquals("The phone_number field is required.", dialogTitle())
        // Dismissed so that dialogTitle() waits for the login's dialog and does not find this one
        // still showing.
        ShadowDialog.getLatestDialog().dismiss()
        click(R.id.login)
        activity.waitForDestination(R.id.loginFragment)
        click(R.id.login)
        assertEquals("The phone_number field is required.", dialogTitle())
        // A refused login stays on the login screen.
        assertEquals(R.id.loginFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun withDocumentVerificationTheLicencePhotosComeBackAndCreateGoesOn() {
        server.setSetting("is_document_verification_enabled", true)
        // With the permission granted, tapping upload reaches the no-camera dialog, and its
        // positive button still opens the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        launch()
        enterUkrainianPhone(newPhoneNumber())
        type(R.id.name, "Licensed Rider")
        type(R.id.email, "licence@example.com")
        click(R.id.create)
        // With verification on, create first asks for documents. The dialog's title and button use
        // localized texts from GlobalData.
        assertEquals(GlobalData.getString("document.alert.title"), dialogTitle())
        val upload = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.positive)
        assertEquals(GlobalData.getString("upload.document.button"), upload.text.toString())
        upload.performClick()
        activity.waitForDestination(R.id.noCameraFoundDialog)
        click(R.id.positive)
        activity.waitForDestination(R.id.scanDriverLicenseFragment)
        // Stands in for the camera: each photo is a file the test made; the settings ask for two.
        val photos = (1..2).map { File(activity.cacheDir, "licence$it.jpg").apply { writeBytes(byteArrayOf(it.toByte())) } }
        // onDocumentImageSaved is called directly, once per file. After the second file the
        // scanner returns to registration.
        photos.forEach { (activity.currentFragment as ScanDriverLicenseFragment).onDocumentImageSaved(it) }
        activity.waitForDestination(R.id.registerFragment)
        // List equality compares the files pairwise, so the view model must hold equal files in
        // the same order.
        assertEquals(photos, (activity.currentFragment as RegisterFragment).viewModel.documentImages)
        click(R.id.create)
        // With both photos held, create goes on to phone confirmation.
        activity.waitForDestination(R.id.phoneConfirmationFragment)
    }
}
