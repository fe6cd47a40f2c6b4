package sylatro.ua.atom.helper

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * A dark overlay over the camera preview with a clear rounded hole where the QR code is to be held.
 */
class OverlayWithHoleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private var hole: RectF? = null
    private var radius = 0f
    private val overlayPaint = Paint().apply { color = Color.argb(153, 0, 0, 0) }
    private val holePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    init {
        // The CLEAR mode needs its own layer, or it would punch through to the window.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun setCircle(rect: RectF, radius: Int) {
        hole = rect
        this.radius = radius.toFloat()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), overlayPaint)
        hole?.let { canvas.drawRoundRect(it, radius, radius, holePaint) }
    }
}
