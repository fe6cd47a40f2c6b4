/*
 * Gives the QR scanner screen its camera view model and adds one navigation action, which opens
 * the manual QR code input screen.
 */
package sylatro.ua.atom.features.scanqrcode

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sylatro.ua.atom.features.camera.CameraViewModel

@HiltViewModel
class QrCodeViewModel @Inject constructor(): CameraViewModel() {

    fun navigateToQrCodeInputFragment() {
        navigate(QrCodeFragmentDirections.actionQrCodeFragmentToQrCodeInputFragment())
    }

}
