/*
 * Fragment helpers for a view binding tied to the view's lifecycle, popping the back stack with
 * the keyboard closed, one-shot results passed back through a back-stack entry's saved state, and
 * system bar colours and icon tints on the host activity's window.
 */
package sylatro.ua.atom.extensions

import android.graphics.Color
import android.view.View
import androidx.annotation.IdRes
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's view on first read and releases the binding, after onClear, when the view is destroyed.
 */
fun <T : ViewBinding> Fragment.viewBinding(
    bind: (View) -> T,
    onClear: (T.() -> Unit)? = null
): ReadOnlyProperty<Fragment, T> = object : ReadOnlyProperty<Fragment, T> {
    // Binding for the current view; it is null before the first read and again after that view is
    // destroyed.
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // A cached binding is returned as it is, so bind runs once per view instance.
        binding?.let { return it }
        // requireView throws if the property is read before the view exists or after it is gone.
        val created = bind(thisRef.requireView())
        binding = created
        // The observer watches the view's lifecycle rather than the fragment's, so a recreated
        // view gets a fresh binding while the fragment lives on; each new view adds its own
        // observer.
        thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // created is captured here, so onClear receives the binding of the view that is
                // being destroyed.
                onClear?.invoke(created)
                binding = null
            }
        })
        return created
    }
}

fun Fragment.popBackStackAndCloseKeyboard() {
    // view may already be null, in which case only the pop happens.
    view?.hideKeyboard()
    findNavController().popBackStack()
}

/**
 * Runs onEvent each time the destination's back-stack entry gets true under key, then removes the key.
 */
fun Fragment.observeEventInBackStackEntry(@IdRes destinationId: Int, key: String, onEvent: () -> Unit) {
    // getBackStackEntry throws if destinationId is not on the back stack. The handle belongs to
    // that entry, so a screen above it can set key to true there.
    val savedStateHandle = findNavController().getBackStackEntry(destinationId).savedStateHandle
    savedStateHandle.getLiveData<Boolean>(key).observe(viewLifecycleOwner) { value ->
        if (value == true) {
            // The key is removed before onEvent runs, so a given true value fires once and is not
            // delivered again to a recreated view.
            savedStateHandle.remove<Boolean>(key)
            onEvent()
        }
    }
}

fun Fragment.setNavigationBarBackgroundWhite() {
    requireActivity().window.navigationBarColor = Color.WHITE
}

fun Fragment.setNavigationBarBackgroundSemiDarkTransparent() {
    // Alpha 128 out of 255 gives black at about half opacity.
    requireActivity().window.navigationBarColor = Color.argb(128, 0, 0, 0)
}

fun Fragment.setNavigationBarBackgroundTransparent() {
    requireActivity().window.navigationBarColor = Color.TRANSPARENT
}

fun Fragment.setStatusBarBackgroundTransparent() {
    requireActivity().window.statusBarColor = Color.TRANSPARENT
}

fun Fragment.setNavigationBarIconsDark() {
    val window = requireActivity().window
    // A light navigation bar appearance draws its icons dark, to suit a light background such as
    // the white one set above.
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = true
}

fun Fragment.setStatusBarIconsDark() {
    val window = requireActivity().window
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
}
