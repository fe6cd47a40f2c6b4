/*
 * Shows a live camera preview at the end of a ride, captures a parking photo and hands it on for
 * submission. On view creation the camera starts at once if camera permission is already granted.
 * Otherwise it starts inside the callback passed to the view model's park-photo dialog. getUseCase
 * builds the ImageCapture that takePhoto later uses, and onCameraInitialized wires the shutter and
 * flash buttons. The saved photo's URI goes to the view model, which navigates to the submit
 * screen.
 */
package sylatro.ua.atom.features.ride.end.photo

import android.net.Uri
import android.os.Bundle
import android.util.Size
import android.view.View

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.UseCase
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.Executor

import sylatro.ua.atom.R
import sylatro.ua.atom.databinding.EndRidePhotoFragmentBinding
import sylatro.ua.atom.extensions.isCameraPermissionGranted
import sylatro.ua.atom.extensions.setNavigationBarBackgroundSemiDarkTransparent
import sylatro.ua.atom.extensions.setOnClickListenerForOneClick
import sylatro.ua.atom.extensions.viewBinding
import sylatro.ua.atom.helper.GlobalData

import timber.log.Timber

@AndroidEntryPoint
class EndRidePhotoFragment : Hilt_EndRidePhotoFragment() {

    override val contentLayoutId = R.layout.end_ride_photo_fragment

    override val viewModel by viewModels<EndRidePhotoViewModel>()

    override val destinationId = R.id.endRidePhotoFragment

    private val binding: EndRidePhotoFragmentBinding by viewBinding(EndRidePhotoFragmentBinding::bind)
    /**
     * Set only in getUseCase, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var imageCapture: ImageCapture

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSystemBarsGuidelines()
        initToolbar(binding.toolbar)

        // With permission granted, the camera starts right away and the dialog callback does
        // nothing. Otherwise starting the camera waits for that callback, and any exception there
        // is logged to Timber and recorded in Crashlytics instead of crashing the fragment.
        if (requireContext().isCameraPermissionGranted()) {
            startCamera()
            viewModel.showTakeParkPhotoDialog {}
        } else {
            viewModel.showTakeParkPhotoDialog {
                try {
                    startCamera()
                } catch (e: Exception) {
                    Timber.e(e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    private fun initSystemBarsGuidelines() {
        binding.navigationBarGuideline.setAsNavigationBarGuideline()
    }

    override fun onCameraInitialized() {
        initTakePictureBtn()
        initCameraFlashBtn()
    }

    private fun initTakePictureBtn() {
        binding.takePictureBtn.setOnClickListenerForOneClick {
            takePhoto()
        }
    }

    private fun initCameraFlashBtn() = binding.run {
        // The flash button is made visible and wired only when the bound camera reports a flash
        // unit; a null camera counts as having no flash.
        if (camera?.cameraInfo?.hasFlashUnit() == true) {
            flashBtn.visibility = View.VISIBLE
            flashBtn.setOnClickListener {
                isFlashEnabled = !isFlashEnabled

                // Switches the torch, a continuous light, to the new state, and the icon below
                // follows the same flag.
                camera?.cameraControl?.enableTorch(isFlashEnabled)

                flashBtn.setImageResource(
                    if (isFlashEnabled)
                        R.drawable.ic_flashlight_on
                    else
                        R.drawable.ic_flashlight_off
                )
            }
        }
    }

    private fun takePhoto() {
        // The view model chooses the temporary file. CameraX writes the picture there and calls
        // back on the main thread through the main executor.
        val photoFile = viewModel.getTmpImageFileSaveLocation(requireContext())

        val outputFileOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        imageCapture.takePicture(
            outputFileOptions,
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // savedUri can be null, so the URI is then built from the same file the
                    // picture was written to.
                    viewModel.navigateToSubmitEndRidePhotoFragment(
                        outputFileResults.savedUri ?: Uri.fromFile(photoFile)
                    )
                }

                override fun onError(exception: ImageCaptureException) {
                    showToast(getString(R.string.general_error_message))
                    // Registers the shutter listener again so the user can retry after a failed
                    // capture; after a successful save it is not registered again.
                    initTakePictureBtn()
                }
            }
        )
    }

    override val surfaceProvider get() = binding.previewView.surfaceProvider

    override fun getUseCase(executor: Executor): UseCase {
        // Asks for a portrait 1080 by 1920 target, and CameraX picks the closest size the device
        // supports.
        imageCapture = ImageCapture.Builder()
            .setTargetResolution(Size(1080, 1920))
            .build()
        return imageCapture
    }

    override fun setLocalization() {
        // The toolbar title comes from GlobalData by key, not from Android string resources.
        binding.toolbar.title.text = GlobalData.getString("park.proof.submit.photo")
    }

    override fun setSystemBarsColors() {
        super.setSystemBarsColors()
        setNavigationBarBackgroundSemiDarkTransparent()
    }
}
