/*
 * Context helpers for location permission checks, dp-to-pixel conversion, finding the hosting
 * Activity, orientation and theme colours. The Int and Double dpToPx overloads narrow to Float and
 * share one conversion.
 */
@file:JvmName("ContextExtension")

package com.news.screens.util.extensions

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

/**
 * Check whatever a given [Context] has location ([ACCESS_FINE_LOCATION] or [ACCESS_COARSE_LOCATION])
 * permission granted.
 *
 * Useful for extensions for [Context] (since you can use this function outside activity/fragment).
 */
fun Context.checkSelfAnyLocationPermissionGranted(): Boolean {

    // Fine location is checked first, and coarse is queried only when fine is not granted.
    return checkSelfPermissionGranted(ACCESS_FINE_LOCATION) || checkSelfPermissionGranted(ACCESS_COARSE_LOCATION)
}

fun Context.checkSelfPermissionGranted(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}

fun Context.dpToPx(dp: Int): Int {
    return dpToPx(dp.toFloat())
}
fun Context.dpToPx(dp: Double): Int {
    return dpToPx(dp.toFloat())
}

/**
 * Scales by display density and then rounds, so 1.3 dp at density 2.5 gives 3.25, rounded to 3.
 */
fun Context.dpToPx(dp: Float): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        resources.displayMetrics
    ).roundToInt()
}

fun Context.getActivity(): Activity? {
    var context = this
    // Unwraps each wrapper through baseContext until an Activity is found; a null base or a
    // non-wrapper context yields null.
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext ?: return null
    }
    return null
}

val Context.orientation: Int
    get() = resources.configuration.orientation

@ColorInt
fun Context.getThemeColor(@AttrRes attribute: Int): Int {

    val value = TypedValue()
    // Passing true follows references, so data holds the final colour value rather than a resource
    // reference.
    theme.resolveAttribute(attribute, value, true)
    return value.data
}

fun Context.isInPortraitOrientation(): Boolean =
    orientation == Configuration.ORIENTATION_PORTRAIT
