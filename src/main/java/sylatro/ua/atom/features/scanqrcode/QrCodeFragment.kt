/*
 * Shows a camera preview under an overlay with a hole cut around the scanner frame, and reads QR
 * codes from the camera frames. The first code decoded is written into the previous navigation
 * entry's SavedStateHandle under KEY_QR_CODE, and then this screen pops itself. A keyboard button
 * opens a manual input screen. When this entry resumes and its own SavedStateHandle holds a
 * manually entered code, that code is handed back and the screen pops in the same way. Once the
 * camera is ready, a torch toggle is set up, but only if the camera reports a flash unit.
 */
package sylatro.ua.atom.features.scanqrcode

import android.graphics.Color
import android.graphics.RectF
import android.os.Bundle
import android.util.Size
import android.view.View
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.Executor
import sylatro.ua.atom.R
import sylatro.ua.atom.databinding.QrCodeFragmentBinding
import sylatro.ua.atom.extensions.popBackStackAndCloseKeyboard
import sylatro.ua.atom.extensions.setNavigationBarBackgroundTransparent
import sylatro.ua.atom.extensions.setNavigationBarIconsDark
import sylatro.ua.atom.extensions.setStatusBarBackgroundTransparent
import sylatro.ua.atom.extensions.setStatusBarIconsDark
import sylatro.ua.atom.extensions.dpToPx
import sylatro.ua.atom.extensions.viewBinding
import sylatro.ua.atom.features.camera.CameraFragment
import sylatro.ua.atom.helper.GlobalData
import sylatro.ua.atom.helper.OverlayWithHoleImageView

@AndroidEntryPoint
class QrCodeFragment: Hilt_QrCodeFragment() {

    private val binding by viewBinding(QrCodeFragmentBinding::bind)

    override val viewModel: QrCodeViewModel by viewModels()

    override val contentLayoutId: Int
        get() = R.layout.qr_code_fragment

    override val destinationId: Int
        get() = R.id.qrCodeFragment

    companion object {
        const val KEY_QR_CODE = "KEY_QR_CODE"
    }

    /**
     * If there is no previous entry, the safe calls skip the write and the code is dropped.
     */
    private fun setQrCodeInPreviousBackStackEntry(qrCode: String) {
        findNavController().previousBackStackEntry?.savedStateHandle
                        ?.set(KEY_QR_CODE, qrCode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initSystemBarsGuidelines()
        initToolbar(binding.toolbar)
        initKeyboard()
        initBackground()

        startCamera()
        observeQrCodeInBackStack()
    }

    private fun initSystemBarsGuidelines() {
        binding.navigationBarGuideline.setAsNavigationBarGuideline()
    }

    private fun observeQrCodeInBackStack() {

        // This is this fragment's own entry, so codes written into it by the input screen are read
        // here.
        val backStackEntry = findNavController().getBackStackEntry(R.id.qrCodeFragment)

        // Forwards a manually entered code to the previous screen and closes this one
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME
                && backStackEntry.savedStateHandle.contains("KEY_MANUAL_INPUT_QR_CODE")
            ) {
                // A null value is forwarded as an empty string.
                val qrCode = backStackEntry.savedStateHandle.get<String>("KEY_MANUAL_INPUT_QR_CODE")
                setQrCodeInPreviousBackStackEntry(qrCode ?: "")
                // Removing the key stops a later resume from forwarding the same code a second
                // time.
                backStackEntry.savedStateHandle.remove<String>("KEY_MANUAL_INPUT_QR_CODE")
                popBackStackAndCloseKeyboard()
            }
        }

        // The observer is attached to the back-stack entry's lifecycle, not the view's. That way
        // it fires when the entry resumes after the input screen closes.
        backStackEntry.lifecycle.addObserver(observer)

        // Detaching the observer when the view is destroyed keeps observers from piling up each
        // time the view is recreated.
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    backStackEntry.lifecycle.removeObserver(observer)
                }
            }
        )

    }

    private fun initKeyboard() {
        binding.keyboardIcon.setOnClickListener {
            viewModel.navigateToQrCodeInputFragment()
        }
    }

    private fun initBackground() {

        // Height is taken from width, so the hole is square. For example, a block at x 40, y 300
        // with width 600 gives the rect (40, 300, 640, 900).
        fun OverlayWithHoleImageView.setHole() {
            val rectF = RectF(
                binding.scannerBlock.x, // Left coordinate
                binding.scannerBlock.y, // Top coordinate
                binding.scannerBlock.x + binding.scannerBlock.width, // Right coordinate
                binding.scannerBlock.y + binding.scannerBlock.width // Bottom coordinate
            )
            setCircle(rectF, binding.scannerBlock.context.dpToPx(26f))
        }

        binding.scannerBlock.let { viewToWaitLayout ->

            if (ViewCompat.isLaidOut(viewToWaitLayout) && !viewToWaitLayout.isLayoutRequested) {
                binding.background.setHole()
            }
            else {
                viewToWaitLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

                    override fun onLayoutChange(
                        view: View, left:Int, top:Int,
                        right:Int, bottom:Int, oldLeft:Int, oldTop:Int,
                        oldRight:Int, oldBottom:Int
                    ) {
                        // The listener removes itself, so the hole is computed only once.
                        viewToWaitLayout.removeOnLayoutChangeListener(this)
                        binding.background.setHole()
                    }

                })
            }

        }

    }

    override fun onCameraInitialized() {
        initFlash()
    }

    private fun initFlash() {
        val flashView = binding.flashIcon

        val camera = camera

        // Comparing with true covers a null camera or null cameraInfo, and in that case the flash
        // view is left untouched.
        if (camera?.cameraInfo?.hasFlashUnit() == true) {
            flashView.visibility = View.VISIBLE

            flashView.setOnClickListener {
                // Each click flips the shared isFlashEnabled flag and reads camera again at click
                // time.
                isFlashEnabled = !isFlashEnabled
                this.camera?.cameraControl?.enableTorch(isFlashEnabled)

                flashView.setImageResource(
                    if (isFlashEnabled)  {
                        // The background colour is changed as a side effect while the branch picks
                        // the icon resource.
                        flashView.setBackgroundColor(Color.parseColor("#343635"))
                        R.drawable.flash_on
                    }
                    else {
                        flashView.setBackgroundColor(Color.TRANSPARENT)
                        R.drawable.flash_off
                    }
                )
            }

        }
    }

    override val surfaceProvider: Preview.SurfaceProvider get() = binding.previewView.surfaceProvider
    override fun getUseCase(executor: Executor): UseCase {
        return ImageAnalysis.Builder()
            .setTargetResolution(Size(200, 200)).build().apply {
                setAnalyzer(executor, QrCodeAnalyzer{ qrCode->
                    clearAnalyzer()
                    setQrCodeInPreviousBackStackEntry(qrCode)
                    popBackStackAndCloseKeyboard()
                })
            }
    }

    override fun setLocalization() {
        binding.toolbar.title.text = GlobalData.getString("scan.qr.code.title")
    }

    override fun setSystemBarsColors() {
        setStatusBarBackgroundTransparent()
        setStatusBarIconsDark()
        setNavigationBarBackgroundTransparent()
        setNavigationBarIconsDark()
    }

}
