/*
 * Holds two extensions: a case-insensitive GIF check on image data, and a wrapper that passes
 * debounced clicks to a lambda.
 */
@file:JvmName("FullscreenImageGalleryActivityKt")

package com.sylavel.galdevia.ui.article

import android.view.View

import com.news.screens.models.ImageData
import com.sylavel.galdevia.frame.DebouncedOnClickListener

/**
 * A null image or null URL yields false.
 */
internal val ImageData.isGifImage: Boolean get() = image?.url?.endsWith(".gif", true) == true

/** Sets a click listener that ignores repeated clicks in quick succession. */
internal fun View.setDebouncedClickListener(listener: (view: View) -> Unit) {
    setOnClickListener(object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            listener.invoke(v)
        }
    })
}
