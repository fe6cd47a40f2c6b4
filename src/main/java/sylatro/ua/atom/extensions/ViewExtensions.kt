/*
 * Helpers for View, ImageView, TextView and MaterialButton that show or hide the keyboard, set
 * height, guard click listeners and apply tints from color resources or theme attributes.
 */
package sylatro.ua.atom.extensions

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.ImageViewCompat
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

val ViewGroup.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)

fun View.hideKeyboard() {
    // Nothing happens when no insets controller is available for the view.
    ViewCompat.getWindowInsetsController(this)?.hide(WindowInsetsCompat.Type.ime())
}

fun View.showKeyboard() {
    ViewCompat.getWindowInsetsController(this)?.show(WindowInsetsCompat.Type.ime())
}

fun View.setHeight(height: Int) {
    // Reassigning layoutParams rather than only mutating them makes the view request a new layout;
    // the view must already have layout params.
    layoutParams = layoutParams.apply { this.height = height }
}

fun View.setOnClickListenerForOneClick(onClick: () -> Unit) {
    setOnClickListener {
        // The listener removes itself before running onClick, so any later click is ignored unless
        // a listener is set again.
        setOnClickListener(null)
        onClick()
    }
}

fun View.setOnClickListenerWithDelayForSecondClick(
    coroutineScope: CoroutineScope,
    onClick: () -> Unit
) {
    setOnClickListener {
        setOnClickListener(null)
        onClick()
        // After 200 ms the same listener is reinstalled; if coroutineScope is cancelled first, the
        // view stays without a listener.
        coroutineScope.launch {
            delay(200L)
            setOnClickListenerWithDelayForSecondClick(coroutineScope, onClick)
        }
    }
}

fun ImageView.setTint(@ColorRes resourceId: Int) {
    val color = ContextCompat.getColor(context, resourceId)
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
}

fun ImageView.setTintAttr(@AttrRes attr: Int) {
    // The value from resolveAttribute is used directly as a color int for the tint list.
    val color = context.resolveAttribute(attr)
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
}

fun ImageView.setImageTintList(color: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
}

fun TextView.setTextColorAttr(@AttrRes attr: Int) {
    val color = context.resolveAttribute(attr)
    setTextColor(color)
}

fun MaterialButton.setTintAttr(@AttrRes attr: Int) {
    val color = context.resolveAttribute(attr)
    iconTint = ColorStateList.valueOf(color)
}
