package com.news.screens.ui.tools

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target

/**
 * A Glide load into a target, cancelled by clearing the target.
 */
open class GlideImageRequest(
    protected val context: Context,
    protected val target: Target<*>
) : ImageLoader.ImageRequest {
    override fun cancel() {
        Glide.with(context.applicationContext).clear(target)
    }
}
