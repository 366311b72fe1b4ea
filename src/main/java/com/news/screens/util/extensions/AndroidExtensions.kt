/*
 * Reads the platform status bar height in pixels, or null when its resource is absent.
 */
package com.news.screens.util.extensions

import android.content.res.Resources

fun Resources.getStatusBarHeightDimension(): Float? {
    val resourceId = getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        getDimension(resourceId)
    } else {
        null
    }
}
