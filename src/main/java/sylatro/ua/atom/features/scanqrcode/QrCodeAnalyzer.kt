package sylatro.ua.atom.features.scanqrcode

import android.os.Handler
import android.os.Looper
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

/**
 * Looks for a QR code in each frame's luminance plane and hands the first one's text to onQrCode on the main thread.
 */
class QrCodeAnalyzer(private val onQrCode: (String) -> Unit) : ImageAnalysis.Analyzer {

    private val reader = QRCodeReader()
    private val mainHandler = Handler(Looper.getMainLooper())
    @Volatile
    private var found = false
    private val hints = mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE))

    override fun analyze(image: ImageProxy) {
        image.use {
            val plane = it.planes[0]
            val bytes = ByteArray(plane.buffer.remaining()).also { array -> plane.buffer.get(array) }
            val qrCode = if (found) null else decode(bytes, plane.rowStride, it.height, it.width)
            if (qrCode != null) {
                found = true
                mainHandler.post { onQrCode(qrCode) }
            }
        }
    }

    /**
     * Decodes a luminance frame of rowStride bytes per row; null when it holds no readable code.
     */
    fun decode(luminance: ByteArray, rowStride: Int, height: Int, width: Int = rowStride): String? {
        val source = PlanarYUVLuminanceSource(luminance, rowStride, height, 0, 0, width, height, false)
        return try {
            reader.decode(BinaryBitmap(HybridBinarizer(source)), hints).text
        } catch (e: ReaderException) {
            null
        } finally {
            reader.reset()
        }
    }
}
