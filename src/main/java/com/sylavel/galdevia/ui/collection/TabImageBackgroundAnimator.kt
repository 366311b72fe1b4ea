/*
 * Loads an image by URL through the injected image loader and fades it into an image view over
 * FADE_DURATION_MS. cancel() sets a flag that makes later load results be dropped, stops any fade
 * and restores full opacity.
 */
package com.sylavel.galdevia.ui.collection

import android.graphics.Bitmap
import android.widget.ImageView
import com.news.screens.ui.tools.ImageLoader
import com.sylavel.galdevia.di.HasGaldeViaComponent
import javax.inject.Inject

/**
 * Fades the tab bar's background image to the image of the selected page.
 */
open class TabImageBackgroundAnimator(protected val imageView: ImageView) {

    @Inject
    lateinit var imageLoader: ImageLoader

    private var canceled = false

    init {
        (imageView.context.applicationContext as? HasGaldeViaComponent)?.galdeViaComponent?.inject(this)
    }

    open fun start(imageUrl: String) {
        imageLoader.loadBitmapAsync(imageView.context, imageUrl, object : ImageLoader.BitmapCallback {
            override fun onSuccess(bitmap: Bitmap) {
                // Nothing in this class clears the canceled flag, so once cancel() has run, every
                // later load on this instance is ignored.
                if (canceled) return
                imageView.animate().cancel()
                imageView.alpha = 0f
                imageView.setImageBitmap(bitmap)
                imageView.animate().alpha(1f).setDuration(FADE_DURATION_MS).start()
            }

            override fun onError() {}
        })
    }

    open fun cancel() {
        canceled = true
        imageView.animate().cancel()
        imageView.alpha = 1f
    }

    companion object {
        const val FADE_DURATION_MS = 300L
    }
}
