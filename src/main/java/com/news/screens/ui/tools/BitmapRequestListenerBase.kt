package com.news.screens.ui.tools

import android.graphics.Bitmap

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.news.screens.errors.imageloader.ImageLoaderException

import timber.log.Timber

/**
 * A [RequestListener] that returns a [Bitmap] result
 */
open class BitmapRequestListenerBase
/**
 * public constructor
 *
 * @param onSuccess success callback on image resource ready
 * @param onFailure failure callback on image resource load issue
 */
(protected val onSuccess: (Bitmap) -> Unit, protected val onFailure: (Throwable) -> Unit) : RequestListener<Bitmap> {

    override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        // A null GlideException falls back to a fixed message.
        val e1 = ImageLoaderException(e?.message ?: "Error loading bitmap")
        onFailure(e1)
        Timber.e(e1)

        // Returning false lets Glide still pass the failure on to the target.
        return false
    }

    override fun onResourceReady(resource: Bitmap?, model: Any, target: Target<Bitmap>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        // A null resource is reported as a failure, so onSuccess never gets null.
        resource?.let { onSuccess(it) }
            ?: onFailure(ImageLoaderException("Error loading bitmap"))

        return false
    }
}
