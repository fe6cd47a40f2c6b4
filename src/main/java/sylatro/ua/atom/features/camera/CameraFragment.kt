package sylatro.ua.atom.features.camera

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import sylatro.ua.atom.features.base.BaseActivityFragment

/**
 * A screen that shows the back camera's preview in surfaceProvider and runs its own use case (analysis or capture).
 */
abstract class CameraFragment<VM : CameraViewModel> : BaseActivityFragment<VM>() {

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

    /**
     * Binds the preview and the use case to the view's lifecycle, then calls onCameraInitialized.
     */
    fun startCamera() {
        val providerFuture = ProcessCameraProvider.getInstance(requireContext())
        providerFuture.addListener({
            val provider = providerFuture.get()
            val preview = Preview.Builder().build().also { it.setSurfaceProvider(surfaceProvider) }
            provider.unbindAll()
            camera = provider.bindToLifecycle(
                viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, getUseCase(executor)
            )
            onCameraInitialized()
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    open fun onCameraInitialized() = Unit

    override fun onDestroy() {
        super.onDestroy()
        executor.shutdown()
    }
}
