/*
 * Holds one full-size page view for the pager. loadPage shows a progress bar, then has Glide
 * render the page at original size into a SubsamplingScaleImageView through ScaleImageViewTarget.
 * The request listener hides the progress bar whether the load succeeds or fails. It is a plain
 * holder, not a RecyclerView one; PdfViewPagerAdapter creates, pools and reuses it.
 */
package com.sylavel.galdevia.ui.pdf

import android.graphics.Bitmap
import android.view.View
import android.widget.ProgressBar

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.sylavel.galdevia.R
import com.sylavel.galdevia.ui.pdf.glide.PdfPageGlideModel
import com.sylavel.galdevia.ui.pdf.glide.ScaleImageViewTarget
import com.sylavel.galdevia.ui.pdf.renderer.PdfInfo

open class PdfPagerVH(val itemView: View) {

    /**
     * Both views are nullable, so a layout lacking either id still works, with that part skipped.
     */
    protected val image: SubsamplingScaleImageView? = itemView.findViewById<SubsamplingScaleImageView>(R.id.image)
    protected val progress: ProgressBar? = itemView.findViewById<ProgressBar>(R.id.progress)

    protected open val requestListener: RequestListener<Bitmap> = object : RequestListener<Bitmap> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
            progress?.visibility = View.GONE
            // Returning false lets Glide go on with its normal handling of the failure.
            return false
        }
        override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            progress?.visibility = View.GONE
            // Returning false lets Glide still deliver the bitmap to the target.
            return false
        }
    }

    open fun loadPage(pdfInfo: PdfInfo, page: Int) {
        // Without an image view no load starts and the progress bar is left as it was.
        image?.run {
            progress?.visibility = View.VISIBLE
            // IMMEDIATE priority ranks this page above default-priority requests such as the
            // thumbnails. SIZE_ORIGINAL keeps full page pixels for the zoomable view.
            Glide.with(itemView).asBitmap().listener(requestListener).load(PdfPageGlideModel(pdfInfo.uri, page)).priority(Priority.IMMEDIATE).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).into(ScaleImageViewTarget(this))
        }
    }
}
