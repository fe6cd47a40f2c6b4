package sylatro.ua.atom.features.scandriverlicense

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.UseCase
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.concurrent.Executor
import sylatro.ua.atom.R
import sylatro.ua.atom.databinding.ToolbarWithCloseBinding
import sylatro.ua.atom.extensions.setOnClickListenerForOneClick
import sylatro.ua.atom.helper.GlobalData

/**
 * Takes the photos of the driver's licence that registration asks for and hands their files back to the
 * register screen under KEY_DOCUMENT_IMAGES.
 */
@AndroidEntryPoint
class ScanDriverLicenseFragment : Hilt_ScanDriverLicenseFragment() {

    // The end-ride photo screen's layout: a preview under the toolbar and a capture button.
    override val contentLayoutId = R.layout.end_ride_photo_fragment

    override val viewModel by viewModels<ScanDriverLicenseViewModel>()

    override val destinationId = R.id.scanDriverLicenseFragment

    private lateinit var imageCapture: ImageCapture

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(ToolbarWithCloseBinding.bind(view.findViewById(R.id.toolbar)))
        startCamera()
    }

    /**
     * The button is wired once the camera is, and again after each photo.
     */
    override fun onCameraInitialized() {
        requireView().findViewById<View>(R.id.takePictureBtn).setOnClickListenerForOneClick { takePhoto() }
    }

    private fun takePhoto() {
        val photoFile = viewModel.getDocumentImageFile(requireContext())
        imageCapture.takePicture(
            ImageCapture.OutputFileOptions.Builder(photoFile).build(),
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) = onDocumentImageSaved(photoFile)

                override fun onError(exception: ImageCaptureException) {
                    showToast(getString(R.string.general_error_message))
                    onCameraInitialized()
                }
            }
        )
    }

    /**
     * After the last photo the files go back to the register screen; before it the next one is asked for.
     */
    fun onDocumentImageSaved(photoFile: File) {
        if (viewModel.addDocumentImage(photoFile)) {
            findNavController().previousBackStackEntry?.savedStateHandle?.set(KEY_DOCUMENT_IMAGES, viewModel.documentImages)
            findNavController().popBackStack()
        } else {
            setLocalization()
            onCameraInitialized()
        }
    }

    override val surfaceProvider get() = requireView().findViewById<PreviewView>(R.id.previewView).surfaceProvider

    override fun getUseCase(executor: Executor): UseCase = ImageCapture.Builder().build().also { imageCapture = it }

    override fun setLocalization() {
        requireView().findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.title).text =
            "${GlobalData.getString("scan.driver.license.title")} ${viewModel.documentImages.size + 1}/${viewModel.documentCount}"
    }

    companion object {
        const val KEY_DOCUMENT_IMAGES = "documentImages"
    }
}
