package com.news.screens.ui.tools

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.davemorrissey.labs.subscaleview.decoder.DecoderFactory
import com.davemorrissey.labs.subscaleview.decoder.ImageDecoder
import com.news.screens.models.Image
import timber.log.Timber

interface ImageLoader {
    companion object {
        /**
         * Marks an image URL that names a drawable bundled in the app; loadDrawableSync accepts
         * only URLs with this prefix.
         */
        const val PREFIX_LOCAL = "local://"
    }

    @Deprecated("Since 0.19.26")
    interface CallBack {
        fun onSuccess()
        fun onFailure()
    }

    @Deprecated("Since 0.19.26")
    interface BitmapCallback {
        fun onSuccess(bitmap: Bitmap)
        fun onError()
    }

    interface ImageRequest {
        fun cancel()
    }

    @Deprecated("Since 0.19.26. Use loadInto(image, imageView, onSuccess(), onFailure()")
    fun loadInto(image: Image,
                 imageView: ImageView,
                 callback: ImageLoader.CallBack?): ImageRequest?

    @Deprecated("Since 0.19.26. Use loadInto(image, imageView, placeholderDrawable, onSuccess(), onFailure()")
    fun loadInto(image: Image,
                 imageView: ImageView,
                 callback: ImageLoader.CallBack?,
                 placeholderDrawable: Drawable?): ImageRequest?

    /**
     * Initiates asynchronous/non-blocking image load into the provided image view.
     *
     * @return ImageRequest that exposes `cancel` method in order to abort the operation.
     */
    fun loadInto(image: Image,
                 imageView: ImageView): ImageRequest?

    /**
     * Initiates asynchronous/non-blocking image load into the provided image view.
     *
     * @param onSuccess - the closure to be triggered if operation is completed successfully
     * @param onFailure - the closure to be triggered when error occurs during the execution
     *
     * @return ImageRequest that exposes `cancel` method in order to abort the operation.
     */
    fun loadInto(image: Image,
                 imageView: ImageView,
                 placeholderDrawable: Drawable?,
                 onSuccess: () -> Unit,
                 onFailure: (Throwable) -> Unit): ImageRequest?

    /**
     * Initiates asynchronous/non-blocking image load into the provided image view.
     *
     * @param onSuccess - the closure to be triggered if operation is completed successfully
     * @param onFailure - the closure to be triggered when error occurs during the execution
     *
     * @return ImageRequest that exposes `cancel` method in order to abort the operation.
     */
    fun loadInto(image: Image,
                 imageView: ImageView,
                 onSuccess: () -> Unit,
                 onFailure: (Throwable) -> Unit
    ): ImageRequest?

    @Deprecated("Since 0.19.26. Use loadBitmapAsync(context, imageUrl, onSuccess(), onFailure()")
    fun loadBitmapAsync(
            context: Context,
            imageUrl: String,
            callback: BitmapCallback)

    /**
     * Initiates asynchronous/non-blocking operation to obtain the bitmap and provide it to the
     * `onSuccess` closure when download is completed.
     */
    fun loadBitmapAsync(
            context: Context,
            imageUrl: String,
            onSuccess: (Bitmap) -> Unit,
            onFailure: (Throwable) -> Unit)

    fun loadBitmap(context: Context, imageUrl: String): Bitmap?

    /**
     * Creates a DecoderFactory that provides the ImageDecoder used to decode images.
     */
    fun createDecoderFactory(context: Context, tag: String): DecoderFactory<out ImageDecoder>

    fun loadDrawableSync(context: Context, imageUrl: String): Drawable? {
        // Only bundled drawables can be resolved synchronously. Any other URL is logged and
        // returns null instead of blocking on a download.
        if (!imageUrl.startsWith(PREFIX_LOCAL)) {
            Timber.e("Can't load $imageUrl. Only local drawables can be loaded synchronously.")
            return null
        }
        var drawableName = imageUrl.replace(PREFIX_LOCAL, "")
        // Strip the file extension, if any
        drawableName.lastIndexOf('.').let {
            // Only the part after the last dot is cut, so "icon.large.png" becomes "icon.large". A
            // name with no dot is kept whole.
            if (it >= 0) {
                drawableName = drawableName.substring(startIndex = 0, endIndex = it)
            }
        }

        context.resources.let {
            // getIdentifier returns 0 when the app package has no drawable of that name, so the
            // check below fails.
            val drawableResId: Int = it.getIdentifier(drawableName, "drawable", context.packageName)
            if (drawableResId > 0)
                // Passing the context theme lets theme attributes inside the drawable resolve.
                return ResourcesCompat.getDrawable(it, drawableResId, context.theme)
        }

        // Reached when no drawable matches the name.
        return null
    }

    /**
     * Initiates asynchronous/non-blocking operation to obtain cached bitmap.
     */
    @Deprecated("Since 0.19.26. Use prefetchImage(context, imageUrl, onSuccess(), onFailure()")
    fun prefetchImage(
            context: Context,
            imageUrl: String,
            callback: CallBack?)

    /**
     * Initiates asynchronous/non-blocking operation to obtain cached bitmap.
     *
     * @param context provided activity/fragment/intent
     * @param imageUrl provided image url
     * @param onSuccess the closure to be triggered if image downloaded successfully
     * @param onFailure the closure to be triggered whenever an error occurs
     *
     */
    fun prefetchImage(
            context: Context,
            imageUrl: String,
            onSuccess: () -> Unit,
            onFailure: (Throwable) -> Unit)

    /**
     * Initiates asynchronous/non-blocking operation to obtain cached bitmap.
     *
     * @param context provided activity/fragment/intent
     * @param imageUrl provided image url
     *
     * @return Image wrapped in Bitmap object.
     */
    suspend fun obtainBitmap(context: Context, imageUrl: String): Bitmap?

    /**
     * Initiates asynchronous/non-blocking pre-fetch that caches bitmap.
     *
     * @param context provided activity/fragment/intent
     * @param imageUrl provided image url
     *
     */
    suspend fun prefetch(context: Context, imageUrl: String, )
}
