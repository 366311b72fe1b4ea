package com.news.screens.ui.tools

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.bumptech.glide.RequestManager
import com.davemorrissey.labs.subscaleview.decoder.DecoderFactory
import com.davemorrissey.labs.subscaleview.decoder.ImageDecoder

/**
 * Decodes the images of a SubsamplingScaleImageView through Glide, so they come from Glide's
 * caches. [tag] names the requests in the logs.
 */
open class GlideDecoderFactory(
    protected val tag: String,
    protected val requestManager: RequestManager
) : DecoderFactory<ImageDecoder> {
    override fun make(): ImageDecoder = ImageDecoder { _: Context, uri: Uri ->
        requestManager.asBitmap().load(uri).submit().get() as Bitmap
    }
}
