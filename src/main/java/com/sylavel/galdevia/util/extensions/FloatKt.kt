package com.sylavel.galdevia.util.extensions

import java.util.Locale

/**
 * Compares a [Float] with a precision. [precision] dictates what nuance of floating number is accepted before
 * being considered `true`.
 */
@Suppress("WeakerAccess")
fun Float.equals(other: Float, precision: Float): Boolean {
  // The comparison is strict, so a difference exactly equal to precision counts as not equal.
  return Math.abs(this - other) < precision
}

/**
 * Round a [Float] to a floating number of a precision of [decimals].
 * @param decimals the number of decimal points to include in the rounded number.
 */
@Suppress("WeakerAccess")
fun Float.round(decimals: Int = 2): Float {
  val decimalFormat = "%.${decimals}f"
  // Locale.ROOT keeps "." as the decimal separator so toFloat() can parse it. For example,
  // 3.14159f with 2 decimals gives "3.14", which parses back to 3.14f.
  return decimalFormat.format(Locale.ROOT, this).toFloat()
}
