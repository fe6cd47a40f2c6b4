/*
 * Keyboard inset helpers: height is the IME bottom minus the navigation bar bottom, e.g. 900 − 48
 * = 852.
 */
package sylatro.ua.atom.extensions

import androidx.core.view.WindowInsetsCompat

val WindowInsetsCompat.keyboardHeight: Int get() =
    getInsets(WindowInsetsCompat.Type.ime()).bottom -
            getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

val WindowInsetsCompat.isKeyboardVisible: Boolean get() = isVisible(WindowInsetsCompat.Type.ime())
