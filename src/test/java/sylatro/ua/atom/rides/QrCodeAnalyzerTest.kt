/*
 * Checks that QrCodeAnalyzer reads a QR code from a frame's luminance plane, passes on only the
 * first text it finds, and returns null from decode when a frame holds no code. Frames are
 * ZXing-encoded 240 by 240 codes laid into rows 256 bytes wide, behind reflection proxies that
 * answer calls by method name, and the found list is read only after the main looper is idled.
 */
package sylatro.ua.atom.rides

import android.app.Application
import android.os.Looper
import androidx.camera.core.ImageProxy
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sylatro.ua.atom.features.scanqrcode.QrCodeAnalyzer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QrCodeAnalyzerTest {

    /**
     * Every call on the proxy returns answer(method name), whatever its arguments.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /** A camera frame whose luminance plane holds the code, with a row stride wider than the image. */
    private fun frame(text: String): ImageProxy {
        val size = 240
        val stride = 256
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        val bytes = ByteArray(stride * size) { i ->
            val x = i % stride
            // Dark modules become 0, and light ones and the 16 padding bytes at the end of each
            // row become -1 (0xFF); for example, i = 300 is x = 44 on row 1.
            if (x < size && matrix[x, i / stride]) 0 else -1
        }
        val plane = fake<ImageProxy.PlaneProxy> { if (it == "getBuffer") ByteBuffer.wrap(bytes) else stride }
        return fake { name ->
            when (name) {
                "getPlanes" -> arrayOf(plane)
                "getWidth", "getHeight" -> size
                else -> null
            }
        }
    }

    @Test
    fun decodesTheFirstCodeOnTheMainThread() {
        val found = mutableListOf<String>()
        val analyzer = QrCodeAnalyzer { found += it }
        analyzer.analyze(frame("https://example.com/ride/A101"))
        analyzer.analyze(frame("B103"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("https://example.com/ride/A101"), found)
        assertEquals(null, analyzer.decode(ByteArray(64 * 64) { -1 }, 64, 64))
    }
}
