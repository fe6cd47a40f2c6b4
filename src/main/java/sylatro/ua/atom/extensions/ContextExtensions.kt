/*
 * Small helpers on Context, String and Location: dp-to-pixel conversion using the display density,
 * theme colour lookup with an optional alpha, the telephony service, camera and fine-location
 * permission checks, formatting that does not throw on a mismatched template, and a map coordinate
 * built from a device location.
 */
package sylatro.ua.atom.extensions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.telephony.TelephonyManager
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.gms.maps.model.LatLng
import sylatro.ua.atom.R
import java.util.IllegalFormatException
import kotlin.math.roundToInt

fun Context.dpToPxF(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

/**
 * Rounds to the nearest pixel: 1.5 dp at density 2.0 gives 3.0, so 3 px, while 0.3 dp at density
 * 1.5 gives 0.45, which rounds to 0.
 */
fun Context.dpToPx(dp: Float): Int = dpToPxF(dp).roundToInt()

/**
 * The colour the theme gives attr.
 */
fun Context.resolveAttribute(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    // With resolveRefs set to true, references are followed until a final value is reached, so
    // data holds the colour itself rather than a resource id.
    theme.resolveAttribute(attr, typedValue, true)
    return typedValue.data
}

/**
 * alpha runs from 0 to 255 and replaces the colour's own alpha; the default of 255 gives a fully
 * opaque colour.
 */
fun Context.getSecondaryColor(alpha: Int = 255): Int =
    ColorUtils.setAlphaComponent(resolveAttribute(R.attr.colorSecondary), alpha)

fun Context.getTelephonyManager(): TelephonyManager =
    getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

fun Context.isCameraPermissionGranted(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

fun Context.isLocationPermissionGranted(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

/**
 * Formats without throwing: null arguments become empty strings, and a template that does not fit its arguments
 * is returned as it is.
 */
fun String.formatSafely(vararg args: Any?): String = try {
    // For example, "%s km" with a null argument yields " km". A null passed to "%d" becomes "",
    // which does not fit %d, so the template itself comes back.
    format(*args.map { it ?: "" }.toTypedArray())
} catch (e: IllegalFormatException) {
    this
}

fun Location.toLatLng(): LatLng = LatLng(latitude, longitude)
