/*
 * Runs the ride flows in the app against TestBackend. A ride started from a vehicle card ticks,
 * pauses, continues, ends and is rated. A continue that the server refuses shows the server's
 * message. A typed QR code starts a ride when no camera is found. A denied camera permission leads
 * to a dialog whose negative button stores never-ask-again. A required end photo is submitted
 * before a five-star rating asks for Google Play. Each test signs up its own phone number and
 * waits on destinations or polled conditions rather than fixed delays.
 */
package sylatro.ua.atom.rides

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sylatro.ua.atom.AppDriver.navController
import sylatro.ua.atom.R
import sylatro.ua.atom.TestBackend
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import sylatro.ua.atom.features.MainActivity
import sylatro.ua.atom.features.base.apierror.ApiErrorDialog
import sylatro.ua.atom.features.camera.nocamera.NoCameraFoundDialog
import sylatro.ua.atom.features.camera.permissionsrequired.CameraPermissionRequiredDialog
import sylatro.ua.atom.features.ride.end.EndRideFragment
import sylatro.ua.atom.features.ride.end.photo.EndRidePhotoFragment
import sylatro.ua.atom.features.ride.end.photo.submit.SubmitEndRidePhotoFragment
import sylatro.ua.atom.features.ride.rate.RateRideFragment
import sylatro.ua.atom.features.ride.rate.googleplay.RateRideInGooglePlayDialog
import sylatro.ua.atom.features.ride.start.StartRideFragment
import sylatro.ua.atom.features.scanqrcode.QrCodeFragment
import sylatro.ua.atom.features.scanqrcode.QrCodeInputFragment
import sylatro.ua.atom.rides.RideDriver.card
import sylatro.ua.atom.rides.RideDriver.click
import sylatro.ua.atom.rides.RideDriver.launch
import sylatro.ua.atom.rides.RideDriver.mapFragment
import sylatro.ua.atom.rides.RideDriver.server
import sylatro.ua.atom.rides.RideDriver.shown
import sylatro.ua.atom.rides.RideDriver.tapRideButton
import sylatro.ua.atom.rides.RideDriver.waitFor
import sylatro.ua.atom.rides.RideDriver.waitUntil

@RunWith(RobolectricTestRunner::class)
class RidesTest {

    /**
     * Reads TestBackend.server once before any test of the class, so its setup has run before the
     * first launch.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.server
        }
    }

    /**
     * Each read builds a repository and blocks for the first value of its preferences flow, so it
     * shows what is stored at that moment; polling it inside waitUntil picks up later writes.
     */
    private val preferences get() = runBlocking { AppPreferencesRepository(RuntimeEnvironment.getApplication()).getPreferences().first() }

    /** Starts a ride on the shown StartRideFragment and returns its id, once the card is back. */
    private fun MainActivity.startRide(): Int {
        waitFor(R.id.startRideFragment)
        waitUntil { shown<StartRideFragment>().requireView().findViewById<ViewGroup>(R.id.tutorials).childCount == 2 }
        shown<StartRideFragment>().click(R.id.action)
        waitFor(R.id.navigationDrawerFragment)
        // The map's view model holds the new ride's id once the map is back; the double bang fails
        // the test if no ride was started.
        val rideId = mapFragment.viewModel.activeRideId!!
        assertEquals("active", server.ride(rideId)["status"])
        return rideId
    }

    /** Ends the ride from its card; a required photo is taken first. */
    private fun MainActivity.endRide(nr: String) {
        // During a ride the card's ride button leads to the end-ride screen, whose action button
        // ends the ride.
        tapRideButton(nr)
        waitFor(R.id.endRideFragment)
        shown<EndRideFragment>().click(R.id.action)
    }

    private fun MainActivity.rate(stars: Int) {
        waitFor(R.id.rateRideFragment)
        val rate = shown<RateRideFragment>()
        // The rating and comment are set directly on the views; the comment "Fine" is what the
        // ride record's comment is later compared with.
        rate.requireView().findViewById<RatingBar>(R.id.rating).rating = stars.toFloat()
        rate.requireView().findViewById<EditText>(R.id.comment).setText("Fine")
        rate.click(R.id.send)
    }

    /** Waits for the card's ride time to tick: the card has the ride, and the map's refreshes after the start have landed. */
    private fun MainActivity.waitForRideTimeToTick() {
        val rideTime = { card.requireView().findViewById<TextView>(R.id.rideTime).text.toString() }
        // The first wait makes sure the card shows a ride time at all; the second needs it to
        // differ from that captured value, so at least one tick has been drawn.
        waitUntil { rideTime().isNotEmpty() }
        val shownTime = rideTime()
        waitUntil { rideTime() != shownTime }
    }

    private val MainActivity.pauseProgress get() = card.requireView().findViewById<View>(R.id.pauseButtonLottie).visibility

    @Test
    fun aRideFromTheCardTicksPausesContinuesEndsAndIsRated() {
        // Each test uses its own phone, so rides and balances on the shared backend stay apart.
        val activity = launch("+380500000601")
        // Kept to read whether the selected vehicle is paused right after each tap.
        val mapViewModel = activity.mapFragment.viewModel
        activity.tapRideButton("A101")
        val rideId = activity.startRide()

        activity.waitForRideTimeToTick()
        val subtitle = activity.card.requireView().findViewById<TextView>(R.id.buttonSubtitle)
        waitUntil { subtitle.text.toString() == "Park in a parking zone to end the ride." }
        assertEquals(View.VISIBLE, subtitle.visibility)

        // The progress shows from the tap until the reply. A reply that is back before the request's coroutine
        // suspends is handled within the tap, and has hidden it again.
        val paused = { mapViewModel.selectedVehicle?.isPaused == true }
        activity.card.click(R.id.pauseRideButtonBg)
        // Passes whether the reply came after the tap returned, so the progress is visible, or
        // within it, so the vehicle is already paused.
        assertTrue(activity.pauseProgress == View.VISIBLE || paused())
        // Done only when the backend has the ride paused and the progress is hidden again, so the
        // next tap starts from a settled card.
        waitUntil { server.ride(rideId)["status"] == "paused" && activity.pauseProgress != View.VISIBLE }
        activity.card.click(R.id.pauseRideButtonBg)
        assertTrue(activity.pauseProgress == View.VISIBLE || !paused())
        waitUntil { server.ride(rideId)["status"] == "active" && activity.pauseProgress != View.VISIBLE }
        assertTrue(activity.card.requireView().findViewById<View>(R.id.pauseRideButtonBg).isShown)

        activity.endRide("A101")
        activity.waitFor(R.id.rateRideFragment)
        assertEquals("ended", server.ride(rideId)["status"])
        // The photo setting is off in this test, so the ride ends without one and the map's active
        // ride id is cleared.
        assertEquals(false, server.ride(rideId)["has_photo"])
        assertEquals(null, mapViewModel.activeRideId)
        activity.rate(4)
        activity.waitFor(R.id.navigationDrawerFragment)
        assertEquals(4, server.ride(rideId)["rating"])
        assertEquals("Fine", server.ride(rideId)["comment"])
    }

    @Test
    fun aRefusedContinueShowsTheServersMessage() {
        val activity = launch("+380500000605")
        activity.tapRideButton("A101")
        val rideId = activity.startRide()
        activity.waitForRideTimeToTick()
        activity.card.click(R.id.pauseRideButtonBg)
        // Waits for the backend, the card's progress and the view model to all show the pause
        // before the ride is continued elsewhere.
        waitUntil { server.ride(rideId)["status"] == "paused" && activity.pauseProgress != View.VISIBLE && activity.mapFragment.viewModel.selectedVehicle?.isPaused == true }
        // The ride goes on from another session, so this card's continue is refused.
        val unpause = FormBody.Builder().add("vehicle_id", "101").build()
        // Continues vehicle 101, the one numbered A101, under a fresh backend session for the same
        // phone; the response is closed unread.
        OkHttpClient().newCall(
            Request.Builder().url(server.baseUrl() + "user/vehicle/unpause").post(unpause)
                .header("Authorization", "Bearer " + server.signIn("+380500000605")).build()
        ).execute().close()
        // This continue from the card is now refused, and the server's message appears as the
        // error dialog's root TextView.
        activity.card.click(R.id.pauseRideButtonBg)
        activity.waitFor(R.id.apiErrorDialog)
        assertEquals("The ride is not paused.", (activity.shown<ApiErrorDialog>().requireView() as TextView).text.toString())
        activity.shown<ApiErrorDialog>().dismiss()
        activity.endRide("A101")
        activity.waitFor(R.id.rateRideFragment)
    }

    @Test
    fun withoutACameraATypedQrCodeStartsARide() {
        val activity = launch("+380500000602")
        // The positive button of the no-camera dialog still leads to the QR screen, whose keyboard
        // icon opens typed input.
        activity.mapFragment.binding.qrCode.performClick()
        activity.waitFor(R.id.noCameraFoundDialog)
        activity.shown<NoCameraFoundDialog>().click(R.id.positive)
        activity.waitFor(R.id.qrCodeFragment)
        activity.shown<QrCodeFragment>().click(R.id.keyboardIcon)
        activity.waitFor(R.id.qrCodeInputFragment)
        // The code is typed in lower case; the start screen's vehicle number comes back as A102.
        activity.shown<QrCodeInputFragment>().requireView().findViewById<EditText>(R.id.code).setText("a102")
        activity.shown<QrCodeInputFragment>().click(R.id.confirm)
        activity.waitFor(R.id.startRideFragment)
        assertEquals("A102", activity.shown<StartRideFragment>().viewModel.args.vehicle.nr)
        val rideId = activity.startRide()
        // The backend records the vehicle by its numeric id: 102 for A102.
        assertEquals(102, server.ride(rideId)["vehicle_id"])
        activity.endRide("A102")
        activity.waitFor(R.id.rateRideFragment)
    }

    @Test
    fun aMissingCameraPermissionOffersTheSettingsUntilNotWanted() {
        // Launched without the camera grant, so opening the QR screen asks for it.
        val activity = launch("+380500000603", camera = false)
        activity.mapFragment.binding.qrCode.performClick()
        activity.waitFor(R.id.qrCodeFragment)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // Delivers a denial for the recorded request, as the system would after the user refuses.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        activity.waitFor(R.id.cameraPermissionRequiredDialog)
        // The flag is still off while the dialog shows; only the negative button sets it, and the
        // test polls for the write rather than reading it once.
        assertEquals(false, preferences.neverAskAgainCameraPermission)
        activity.shown<CameraPermissionRequiredDialog>().click(R.id.negative)
        activity.waitFor(R.id.qrCodeFragment)
        waitUntil { preferences.neverAskAgainCameraPermission }
    }

    @Test
    fun aRequiredPhotoIsSubmittedAndFiveStarsAskForGooglePlay() {
        // The setting lives on the backend that every test shares, so the finally block turns it
        // off again even when the test fails.
        server.setSetting("is_end_ride_photo_required", true)
        try {
            val activity = launch("+380500000604")
            activity.tapRideButton("A106")
            val rideId = activity.startRide()
            activity.endRide("A106")
            // With the photo required, ending the ride leads here to the no-camera dialog, and
            // that dialog's positive button leads to the photo screen.
            activity.waitFor(R.id.noCameraFoundDialog)
            activity.shown<NoCameraFoundDialog>().click(R.id.positive)
            activity.waitFor(R.id.endRidePhotoFragment)
            // Stands in for the camera: the photo screen goes on with a file the test made.
            val photo = File(RuntimeEnvironment.getApplication().cacheDir, "park.jpg")
            // A small 40 by 30 JPEG at quality 90 is enough for the backend to record the ride as
            // having a photo.
            photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            activity.shown<EndRidePhotoFragment>().viewModel.navigateToSubmitEndRidePhotoFragment(Uri.fromFile(photo))
            activity.waitFor(R.id.submitEndRidePhotoFragment)
            activity.shown<SubmitEndRidePhotoFragment>().click(R.id.submit)
            activity.rate(5)
            // Five stars lead to the Google Play dialog, where a four-star rating in the first
            // test went straight back to the map.
            activity.waitFor(R.id.rateRideInGooglePlayDialog)
            assertEquals(true, server.ride(rideId)["has_photo"])
            assertEquals(5, server.ride(rideId)["rating"])
            activity.shown<RateRideInGooglePlayDialog>().click(R.id.positive)
            activity.waitFor(R.id.navigationDrawerFragment)
            // The positive button starts a VIEW intent and records in preferences that the user
            // rated.
            assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
            assertTrue(preferences.userRatedUs)
        } finally {
            server.setSetting("is_end_ride_photo_required", false)
        }
    }
}
