/*
 * Shows Glide-loaded bitmaps in a SubsamplingScaleImageView.
 */
package com.sylavel.galdevia.ui.pdf.glide

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

open class ScaleImageViewTarget(v: SubsamplingScaleImageView) : CustomViewTarget<SubsamplingScaleImageView, Bitmap>(v) {

    override fun onLoadFailed(e: Drawable?) {
        //no op
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // A cachedBitmap source tells the view not to recycle the bitmap itself, which leaves its
        // lifetime to Glide.
        view.setImage(ImageSource.cachedBitmap(resource))
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        // When Glide clears the resource, the view releases its image and stops drawing a bitmap
        // Glide may reuse.
        view.recycle()
    }

}
