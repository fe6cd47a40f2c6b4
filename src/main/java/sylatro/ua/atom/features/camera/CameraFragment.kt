package sylatro.ua.atom.features.camera

import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import sylatro.ua.atom.extensions.isCameraPermissionGranted
import sylatro.ua.atom.features.base.BaseActivityFragment
import timber.log.Timber

/**
 * A screen that shows the back camera's preview in surfaceProvider and runs its own use case (analysis or capture).
 */
abstract class CameraFragment<VM : CameraViewModel> : BaseActivityFragment<VM>() {

    /**
     * The dialogs about the camera open only while this screen is the current destination.
     */
    abstract val destinationId: Int
    abstract val surfaceProvider: Preview.SurfaceProvider

    /**
     * The screen's use case; an analyzer runs on executor.
     */
    abstract fun getUseCase(executor: Executor): UseCase

    var camera: Camera? = null
        private set

    var isFlashEnabled: Boolean = false

    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    // Both are asked or reported once per screen, not again each time its view is recreated.
    private var isPermissionRequested = false
    private var isNoCameraReported = false

    private val permissionRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) startCamera()
        else if (isCurrentDestination()) viewModel.onCameraPermissionDenied()
    }

    /**
     * Asks for the camera permission first, then binds the preview and the use case to the view's lifecycle and
     * calls onCameraInitialized. Without a usable camera NoCameraFoundDialog opens.
     */
    fun startCamera() {
        if (!requireContext().isCameraPermissionGranted()) {
            if (!isPermissionRequested) {
                isPermissionRequested = true
                permissionRequest.launch(Manifest.permission.CAMERA)
            }
            return
        }
        try {
            val providerFuture = ProcessCameraProvider.getInstance(requireContext())
            providerFuture.addListener({
                if (view == null) return@addListener
                try {
                    val provider = providerFuture.get()
                    val preview = Preview.Builder().build().also { it.setSurfaceProvider(surfaceProvider) }
                    provider.unbindAll()
                    camera = provider.bindToLifecycle(
                        viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, getUseCase(executor)
                    )
                    onCameraInitialized()
                } catch (e: Exception) {
                    onNoCamera(e)
                }
            }, ContextCompat.getMainExecutor(requireContext()))
        } catch (e: IllegalStateException) {
            // CameraX throws at once when no camera implementation is configured.
            onNoCamera(e)
        }
    }

    private fun onNoCamera(e: Exception) {
        Timber.e(e)
        if (!isNoCameraReported && isCurrentDestination()) {
            isNoCameraReported = true
            viewModel.navigateToNoCameraFoundDialog()
        }
    }

    private fun isCurrentDestination() = findNavController().currentDestination?.id == destinationId

    open fun onCameraInitialized() = Unit

    override fun onDestroy() {
        super.onDestroy()
        executor.shutdown()
    }
}
