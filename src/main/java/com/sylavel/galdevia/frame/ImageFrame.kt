/*
 * Shows one image from ImageFrameParams and opens it in the image gallery when tapped. Factory
 * builds the frame from its params, and ViewHolderFactory inflates the holder for VIEW_TYPE_IMAGE.
 * ViewHolder.bind loads the image and sets the click listener, and unbind clears both again.
 */
package com.sylavel.galdevia.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.ImageData
import com.news.screens.ui.NCImageView
import com.sylavel.galdevia.R
import com.sylavel.galdevia.data.api.model.ImageFrameParams

/**
 * A single image; a tap opens it full screen.
 */
open class ImageFrame(context: Context, params: ImageFrameParams) : Frame<ImageFrameParams>(context, params) {

    /**
     * This must stay equal to the string that ViewHolderFactory.getViewTypes returns, because that
     * shared constant is what pairs this frame with its holder.
     */
    override val viewType: String
        get() = VIEW_TYPE_IMAGE

    override fun setFrameTextStyle() {}

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<ImageFrame>(itemView) {
        protected open val imageFrameView: NCImageView? = itemView.findViewById(R.id.image_frame_view)

        override fun bind(frame: ImageFrame) {
            super.bind(frame)
            // If there is no view or no image, the base bind has already run, but nothing is
            // loaded and no listener is set.
            val view = imageFrameView ?: return
            val image = frame.params.image ?: return
            view.applyImageParams(image)
            addImageRequest(frame.imageLoader.loadInto(image, view))
            // The listener is replaced on every bind, so a recycled holder opens the image of the
            // frame it was last bound to.
            view.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    val imageData = ImageData().apply { this.image = image }
                    // The gallery slides in from the bottom, and 0 as the exit resource gives the
                    // current screen no exit animation.
                    val options = ActivityOptionsCompat.makeCustomAnimation(
                        itemView.context, R.anim.slide_from_bottom, 0
                    ).toBundle()
                    // The gallery gets a list that holds only this one image.
                    val intent = frame.intentHelper.createImageGalleryIntent(
                        listOf(imageData), colorStyles, 0, frame.containerInfo, null
                    )
                    itemView.context.startActivity(intent, options)
                }
            })
        }

        override fun unbind() {
            // These are cleared before the base unbind, so a reused view neither shows the old
            // image nor opens the old frame's gallery.
            imageFrameView?.setOnClickListener(null)
            imageFrameView?.setImageDrawable(null)
            super.unbind()
        }
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_IMAGE)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): ViewHolder =
            ViewHolder(inflater.inflate(R.layout.nk_image_frame, parent, false))
    }

    open class Factory : FrameFactory<ImageFrameParams> {
        override fun make(context: Context, params: ImageFrameParams): Frame<*> = ImageFrame(context, params)

        override fun paramClass(): Class<ImageFrameParams> = ImageFrameParams::class.java

        override fun typeKey(): String = "image"
    }

    companion object {
        const val VIEW_TYPE_IMAGE = "ImageFrame.VIEW_TYPE_IMAGE"
    }
}
