package com.news.screens.ui.misc.frameOwner

import android.content.Intent

/**
 * Gets the result of an activity that a frame started.
 */
fun interface ActivityCallback {
    fun onComplete(requestCode: Int, resultCode: Int, data: Intent?)
}
