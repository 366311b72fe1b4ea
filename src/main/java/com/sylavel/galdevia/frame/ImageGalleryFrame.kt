/*
 * Shows a single styled thumbnail with a caption and, when tapped, opens a full gallery screen
 * built from the params' entries. Factory makes the frame, and ViewHolderFactory inflates the
 * layout for VIEW_TYPE_IMAGE_GALLERY. On each bind, ViewHolder rebuilds its imageData list from
 * the entries, binds the caption, styles the image view, loads the thumbnail and sets a click
 * listener. imageData is state shared between bind and the click listener, so the listener always
 * sends the list from the most recent bind. unbind clears the drawable and listener before the
 * base holder unbinds.
 */
package com.sylavel.galdevia.frame

import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.core.app.ActivityOptionsCompat

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.Image
import com.news.screens.models.ImageData
import com.news.screens.models.base.AccessibilityItem
import com.news.screens.ui.NCImageView
import com.sylavel.galdevia.R
import com.sylavel.galdevia.data.api.model.ImageGalleryFrameParams

open class ImageGalleryFrame(context: Context, params: ImageGalleryFrameParams) : Frame<ImageGalleryFrameParams>(context, params) {

    companion object {
        /**
         * This value must match the one ViewHolderFactory returns from getViewTypes, because that
         * match links the frame to its holder.
         */
        const val VIEW_TYPE_IMAGE_GALLERY = "GalleryFrame.VIEW_TYPE_IMAGE_GALLERY"
    }

    override val viewType: String
        get() = VIEW_TYPE_IMAGE_GALLERY

    override fun setFrameTextStyle() {
        // The caption is the only text this frame styles.
        applyTextStylesToText(params.caption, this.textStyles)
    }

    open class Factory : FrameFactory<ImageGalleryFrameParams> {
        override fun paramClass(): Class<ImageGalleryFrameParams> = ImageGalleryFrameParams::class.java
        /**
         * This key is separate from VIEW_TYPE_IMAGE_GALLERY; that constant is what ties the frame
         * to the holder factory.
         */
        override fun typeKey(): String = "imagegallery"
        override fun make(context: Context, params: ImageGalleryFrameParams): ImageGalleryFrame {
            return ImageGalleryFrame(context, params)
        }
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_IMAGE_GALLERY)
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): ViewHolder {
            val view = inflater.inflate(R.layout.image_gallery_frame, parent, false)
            return ViewHolder(view)
        }
    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<ImageGalleryFrame>(itemView) {
        /**
         * The list is cleared and refilled on every bind, then read later by the click listener
         * when it builds the gallery intent.
         */
        protected val imageData: MutableList<ImageData> = ArrayList()
        protected val imageView: NCImageView = itemView.findViewById(R.id.gallery_image_view)
        protected val captionTextView: TextView = itemView.findViewById(R.id.caption_text_view)
        protected val screenWidth: Int

        /**
         * If the window service or display is unavailable, point stays at (0,0), so screenWidth
         * becomes 0.
         */
        init {
            val wm = itemView.context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            val display = wm?.defaultDisplay
            val point = Point()
            display?.getSize(point)
            screenWidth = point.x
        }

        /* screenWidth is used to set ImageData;
           a Map is used to couple the View with AccessibilityConfig */
        override val viewToAccessibilityMap : Map<String, (accessibilityItem: AccessibilityItem) -> Unit> =
                super.viewToAccessibilityMap + mapOf<String, (accessibilityItem: AccessibilityItem) -> Unit>(
                        "caption" to assignAccessibility(captionTextView),
                        "thumbnail" to assignAccessibility(imageView)
                )

        override fun bind(frame: ImageGalleryFrame) {
            super.bind(frame)

            val params = frame.params

            // This must run before the isEmpty check below, because that check depends on the
            // freshly rebuilt list.
            populateImageData(params)

            // When the caption is null, this code leaves the text view untouched.
            params.caption?.let {
                bindTextView(captionTextView, it)
            }

            // When no entry has a usable image URL, the drawable is cleared and bind returns
            // before styling, loading the image or setting the click listener.
            if(imageData.isEmpty()) {
                imageView.setImageDrawable(null)
                return
            }

            setupImageView(imageView, frame)

            // The view shows the thumbnail from params; the entries are used only for the gallery
            // that opens on tap.
            params.thumbnail?.let {
                frame.imageLoader.loadInto(it, imageView).let { imageRequest ->
                    addImageRequest(imageRequest)
                }
            }

            imageView.setOnClickListener(imageClickListener(frame))
        }

        /**
         * Returns null for a null image or a null/blank URL. Otherwise it returns a new ImageData
         * holding a new Image built from the argument. Credit defaults to "" and is never passed
         * by populateImageData.
         */
        protected fun createImageData(image: Image?, credit: String? = "", caption: String? = "", accessibilityConfig: List<AccessibilityItem>? = null): ImageData? {
            if (image == null) return null
            if (image.url.isNullOrBlank()) return null
            val data = ImageData()
            data.image = Image(image)
            data.credit = credit
            data.caption = caption
            data.accessibilityConfig = accessibilityConfig
            return data
        }

        protected open fun imageClickListener(frame: ImageGalleryFrame): View.OnClickListener {
            return object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    // The new activity slides in from the bottom; the exit animation id 0 means
                    // the current screen gets no animation.
                    val options = ActivityOptionsCompat.makeCustomAnimation(
                            itemView.context, R.anim.slide_from_bottom, 0).toBundle()

                    // The intent receives the holder's imageData list as it stands at click time,
                    // along with the holder's colorStyles.
                    val intent = frame.intentHelper.createImageGalleryIntent(
                            imageData,
                            colorStyles,
                            containerInfo = frame.containerInfo)

                    itemView.context.startActivity(intent, options)
                }
            }
        }

        protected open fun populateImageData(params: ImageGalleryFrameParams) {
            imageData.clear()
            // Example: for entries [A with a URL, B with a null image, C with a blank URL], A
            // becomes a new Image with width = screenWidth and height = 0. B gets a null image and
            // C fails the URL check, so both are dropped by mapNotNull. The result is imageData =
            // [A]. Null entries leave the list empty.
            params.entries?.mapNotNull {
                val image = it.image?.let { x ->
                    Image(x).apply {
                        width = screenWidth
                        height = 0
                    }
                }
                createImageData(image, caption = it.caption, accessibilityConfig = it.accessibilityConfig)
            }?.also {
                imageData.addAll(it)
            }
        }

        protected open fun setupImageView(imageView: NCImageView, frame: ImageGalleryFrame) {
            val params = frame.params

            // "#ffffff" is passed as the fallback color alongside the params' color and color ID.
            imageView.setBackgroundColor(
                    colorStyleHelper.obtainColor(params.backgroundColor, params.backgroundColorID, colorStyles, "#ffffff")
            )

            // When the thumbnail or the field is null, the defaults are COVER fill, CENTER
            // horizontal alignment and TOP vertical alignment.
            imageView.setFillMode(params.thumbnail?.fillMode ?: NCImageView.FillMode.COVER)
            imageView.setHorizontalAlignment(params.thumbnail?.horizontalAlignment ?: NCImageView.HorizontalAlignment.CENTER)
            imageView.setVerticalAlignment(params.thumbnail?.verticalAlignment ?: NCImageView.VerticalAlignment.TOP)
            imageView.setAdjustViewBounds(true)
        }

        override fun unbind() {
            // Clearing these before super.unbind stops a recycled view from showing the old image
            // or opening the old gallery.
            imageView.setImageDrawable(null)
            imageView.setOnClickListener(null)
            super.unbind()
        }

    }
}
