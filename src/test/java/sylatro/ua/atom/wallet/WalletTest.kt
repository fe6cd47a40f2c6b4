/*
 * Runs the wallet jobs in the app against TestBackend: paid, failed and expired top-ups, a
 * required amount that closes the wallet, auto top-up, empty top-up options, promo codes,
 * replacing a card and adding a card with Stripe. Each test first calls newUser, which signs a
 * fresh phone up over the backend's HTTP API and stores the session in app preferences before the
 * app is launched. Payments are marked paid on the backend directly. The payment page's browser is
 * played by handing links to the web view's WebViewClient, and dialogs are read through
 * ShadowDialog.
 */
package sylatro.ua.atom.wallet

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import com.stripe.android.model.PaymentMethod
import com.stripe.android.view.PaymentMethodsActivity
import com.stripe.android.view.PaymentMethodsActivityStarter
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import sylatro.ua.atom.AppDriver
import sylatro.ua.atom.AppDriver.currentFragment
import sylatro.ua.atom.AppDriver.navController
import sylatro.ua.atom.AppDriver.waitForDestination
import sylatro.ua.atom.AppDriver.waitUntil
import sylatro.ua.atom.R
import sylatro.ua.atom.TestBackend
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import sylatro.ua.atom.features.MainActivity
import sylatro.ua.atom.helper.GlobalData
import sylatro.ua.atom.features.wallet.WalletFragment

/**
 * The wallet jobs from the app's start, each with a new user of the stand-in backend (no card unless given one).
 */
@RunWith(RobolectricTestRunner::class)
class WalletTest {

    /**
     * Reads TestBackend.server once before the tests, so its setup has run before any request.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.server
        }
    }

    private val server get() = TestBackend.server
    private val http = OkHttpClient()
    private lateinit var activity: MainActivity
    private lateinit var phone: String
    private lateinit var session: String

    /**
     * One test switches the shared backend to STRIPE, so every test ends with the provider set
     * back.
     */
    @After
    fun restoreProvider() {
        server.setSetting("payment_provider", "CONCORD")
    }

    private fun call(url: String, form: String? = null): String {
        // Before registration there is no session yet, so the sign-up calls go out with an empty
        // bearer token.
        val request = Request.Builder().url(url).header("Authorization", "Bearer ${if (::session.isInitialized) session else ""}")
        // A form makes the call a url-encoded POST; without one it stays a GET.
        form?.let { request.post(it.toRequestBody("application/x-www-form-urlencoded".toMediaType())) }
        // use closes the response once its body is read; a missing body fails the test.
        return http.newCall(request.build()).execute().use { it.body!!.string() }
    }

    private fun api(path: String, form: String) = JSONObject(call(server.baseUrl() + path, form))

    /** Signs a new user up through the SMS flow and keeps its session for the app. */
    private fun newUser(card: Boolean = false) {
        // Gives nine digits starting with 50, for example 501234567 and so +380501234567; the
        // number is random so each test gets a new user.
        val number = "50" + (1_000_000..9_999_999).random()
        phone = "+380$number"
        // Each step's phone_token feeds the next: request a code, verify it with the code the
        // backend last sent to this phone, then register to get the access token.
        var token = api("user/sms/request", "phone_country_code=%2B380&phone_number=$number").getString("phone_token")
        token = api("user/sms/verify", "phone_token=$token&sms_code=${server.lastSmsCode(phone)}").getString("phone_token")
        session = api("user/register", "phone_token=$token&email=w%40example.com&name=W").getString("access_token")
        // The card is saved under the new session before the app is given that session.
        if (card) saveCard()
        runBlocking { AppPreferencesRepository(RuntimeEnvironment.getApplication()).setAccessToken(session) }
    }

    /** A paid zero-amount payment saves the card. */
    private fun saveCard() {
        // The reply is ignored; the payment to mark is taken as the backend's newest.
        api("payment/concord/request", "amount=0")
        server.markPaid(server.lastPaymentId())
    }

    private fun openWallet(): WalletFragment {
        openWalletScreen()
        return wallet()
    }

    /**
     * Unlike openWallet, this does not wait for a balance or plans, so it can be used where those
     * may never show.
     */
    private fun openWalletScreen(): WalletFragment {
        activity = AppDriver.launch()
        activity.waitForDestination(R.id.navigationDrawerFragment)
        activity.navController.navigate(R.id.action_navigationDrawerFragment_to_walletFragment)
        activity.waitForDestination(R.id.walletFragment)
        return activity.currentFragment as WalletFragment
    }

    private fun wallet(balance: String = "0 UAH"): WalletFragment {
        activity.waitForDestination(R.id.walletFragment)
        val wallet = activity.currentFragment as WalletFragment
        // The default 0 UAH fits a new user; later checks pass the balance they expect, for
        // example 105 UAH after a top-up.
        waitUntil { wallet.text(R.id.balance) == balance && (wallet.view(R.id.plansLayout) as ViewGroup).childCount > 0 }
        return wallet
    }

    private fun WalletFragment.view(id: Int) = requireView().findViewById<View>(id)
    private fun WalletFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /** The newest dialog: a view model's alert or a dialog destination. */
    private fun dialogText(): String {
        // Only a dialog that is showing counts, so a closed one from an earlier step is not read
        // again.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.title).text.toString()
    }

    private fun clickDialog(id: Int = R.id.positive) {
        // The dialog is held before the click so that the wait checks this one has closed, not
        // whichever opens next.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(id).performClick()
        waitUntil { !dialog.isShowing }
    }

    /** Acts as the payment page's browser: follows the page's link (success once paid, close if not), or goes to [to]. */
    private fun browse(to: String? = null) {
        activity.waitForDestination(R.id.webViewPaymentFragment)
        val webView = activity.currentFragment!!.requireView().findViewById<WebView>(R.id.webView)
        val page = shadowOf(webView).lastLoadedUrl
        // Without a target, the page is fetched with the session and its first href="/..." path is
        // taken, for example href="/a/b?c=1" gives a/b?c=1; a page without such a link fails the
        // test.
        val link = to ?: Regex("href=\"/([^\"]+)\"").find(call(page))!!.groupValues[1]
        // The full link is handed to the WebViewClient as a navigation the page started, as if the
        // user had tapped it.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, server.baseUrl() + link)
    }

    /** Stripe's payment-method picker, once the app has started it (other requests, e.g. permissions, are skipped). */
    private fun picker(): ShadowActivity.IntentForResult {
        var started: ShadowActivity.IntentForResult? = null
        waitUntil {
            // Each poll takes the next started activity off the queue, so earlier ones are dropped
            // until Stripe's picker comes up.
            started = shadowOf(activity).nextStartedActivityForResult
            started?.intent?.component?.className == PaymentMethodsActivity::class.java.name
        }
        return started!!
    }

    @Test
    fun paidTopUpRaisesTheBalanceAndShowsSuccess() {
        newUser()
        openWallet().view(R.id.addBalance).performClick()
        activity.waitForDestination(R.id.webViewPaymentFragment)
        // The top-up tap has made a payment on the backend; marking it paid must succeed before
        // the page is followed.
        assertTrue(server.markPaid(server.lastPaymentId()))
        browse()
        activity.waitForDestination(R.id.paymentSuccessDialog)
        assertEquals(GlobalData.getString("concord.payment.success"), dialogText())
        clickDialog()
        wallet("105 UAH")
        assertEquals(100, server.balance(phone))
    }

    @Test
    fun requiredAmountIsPaidAtOnceAndTheWalletClosesAfter() {
        newUser()
        activity = AppDriver.launch()
        activity.waitForDestination(R.id.navigationDrawerFragment)
        // A required amount sends the wallet straight to the payment page, and isNeedCloseAfter
        // makes it leave once paid.
        val args = bundleOf("requiredAmount" to 30, "isNeedCloseAfter" to true)
        activity.navController.navigate(R.id.action_navigationDrawerFragment_to_walletFragment, args)
        activity.waitForDestination(R.id.webViewPaymentFragment)
        server.markPaid(server.lastPaymentId())
        browse()
        dialogText()
        clickDialog()
        // getBackStackEntry throws while no wallet entry is on the back stack, so a failure means
        // the wallet has closed.
        waitUntil { runCatching { activity.navController.getBackStackEntry(R.id.walletFragment) }.isFailure }
        // The balance grows by exactly the required 30.
        assertEquals(30, server.balance(phone))
    }

    /** The global layout listeners on the window's observer, which outlives each screen's views. */
    private fun layoutListeners(): Int {
        // Reads the observer's private listener list by reflection; a null list counts as none.
        val field = ViewTreeObserver::class.java.getDeclaredField("mOnGlobalLayoutListeners").apply { isAccessible = true }
        val listeners = field.get(activity.window.decorView.viewTreeObserver) ?: return 0
        return listeners.javaClass.getDeclaredMethod("size").apply { isAccessible = true }.invoke(listeners) as Int
    }

    @Test
    fun unpaidOrExpiredTopUpShowsTheErrorAndKeepsTheBalance() {
        newUser()
        val wallet = openWallet()
        // Counted before the payment screens, to show afterwards that they left no global layout
        // listener behind.
        val listeners = layoutListeners()
        wallet.view(R.id.addBalance).performClick()
        activity.waitForDestination(R.id.webViewPaymentFragment)
        val payment = "?payment_id=" + server.lastPaymentId()
        // Both the error link and the expire link lead to the error dialog with the matching
        // string, and each dialog is dismissed before the next link.
        for (outcome in listOf("error", "expire")) {
            browse("concord/payment/$outcome$payment")
            activity.waitForDestination(R.id.paymentErrorDialog)
            assertEquals(GlobalData.getString("concord.payment.$outcome"), dialogText())
            clickDialog()
        }
        // The close link returns to the wallet, whose balance is still 0.
        browse("concord/payment/close$payment")
        wallet()
        assertEquals(0, server.balance(phone))
        assertEquals(listeners, layoutListeners())
    }

    @Test
    fun autoTopUpIsRefusedWithoutACardAndSwitchedOnWithOne() {
        newUser()
        val wallet = openWallet()
        val switch = wallet.view(R.id.autoTopUpSwitch) as SwitchCompat
        switch.performClick()
        assertEquals("Save a card to turn on auto top-up.", dialogText())
        assertFalse(switch.isChecked)
        saveCard()
        switch.performClick()
        // A reply within the long-request delay shows no progress.
        assertTrue(switch.isShown)
        waitUntil { switch.isClickable }
        assertTrue(switch.isChecked && switch.isShown && !wallet.view(R.id.autoTopUpSwitchProgressIndicator).isShown)
        assertEquals(true, server.user(phone)["auto_topup"])
    }

    @Test
    fun noTopUpOptionsLeaveNoPlanChosenAndNothingThrown() {
        newUser()
        // put returns the options it replaced, which the finally block puts back for the other
        // tests.
        val options = server.topUps().put("options", emptyList<Any>())
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        val thrown = mutableListOf<Throwable>()
        // Exceptions that reach this thread, where Robolectric runs the main looper, are collected
        // rather than ending the test.
        thread.setUncaughtExceptionHandler { _, e -> thrown += e }
        try {
            val wallet = openWalletScreen()
            waitUntil { wallet.viewModel.autoTopUpValue != null }
            // The pair puts both outcomes in one assertion: no exception was thrown and no plan is
            // chosen.
            assertEquals(emptyList<Throwable>() to null, thrown to wallet.viewModel.currentTopUp)
        } finally {
            thread.uncaughtExceptionHandler = handler
            server.topUps()["options"] = options
        }
    }

    @Test
    fun promoCodeNeedsACardFirstThenIsApplied() {
        newUser()
        openWallet().view(R.id.addPromo).performClick()
        // Without a card the promo button asks for one; the dialog's positive button opens the
        // payment page.
        activity.waitForDestination(R.id.addCardDialogFragment)
        clickDialog()
        activity.waitForDestination(R.id.webViewPaymentFragment)
        server.markPaid(server.lastPaymentId())
        browse()
        // Paying for the card shows the saved-card alert, and closing that alert goes on to the
        // promo screen.
        assertEquals(GlobalData.getString("alert.save.card.title"), dialogText())
        clickDialog()
        activity.waitForDestination(R.id.promoFragment)
        val promo = activity.currentFragment!!.requireView()
        // An unknown code is refused with the server's message; ride10 then adds 10 UAH, which the
        // wallet shows.
        promo.findViewById<TextView>(R.id.code).text = "nope"
        promo.findViewById<View>(R.id.submit).performClick()
        assertEquals("The promo code is not valid.", dialogText())
        clickDialog()
        promo.findViewById<TextView>(R.id.code).text = "ride10"
        promo.findViewById<View>(R.id.submit).performClick()
        assertEquals("10 UAH bonus added.", dialogText())
        clickDialog()
        wallet("10 UAH")
    }

    @Test
    fun cardIsDeletedBeforeANewOneIsAdded() {
        newUser(card = true)
        openWallet().addCardAndAddNew()
        picker()
        // By the time the picker has started, the backend no longer has the old card.
        assertEquals(false, server.user(phone)["is_credit_card_saved"])
    }

    @Test
    fun withStripeAddingACardStartsThePaymentMethodsIntent() {
        // Stripe is set before the user is made, and the After method sets CONCORD back.
        server.setSetting("payment_provider", "STRIPE")
        newUser()
        // The map opens the wallet to add the card Stripe needs.
        activity = AppDriver.launch()
        activity.waitForDestination(R.id.addCardDialogFragment)
        clickDialog()
        val started = picker()
        val method = PaymentMethod(id = "pm_1", created = null, liveMode = false, type = PaymentMethod.Type.Card)
        // The picker's result; its constructor is internal to Stripe.
        val picked = PaymentMethodsActivityStarter.Result::class.java
            .getConstructor(PaymentMethod::class.java, Boolean::class.javaPrimitiveType).newInstance(method, false)
        val result = Intent().putExtras(picked.toBundle())
        // Delivers the picked method as the picker's OK result, which the app answers with the
        // saved-card alert.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result)
        assertEquals(GlobalData.getString("alert.save.card.title"), dialogText())
    }
}
