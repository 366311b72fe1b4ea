/*
 * Implements the ImageLoader contract on top of Glide, turning every load into a Bitmap request
 * built by createGlideRequest, which rewrites the URL through the ImageUriTransformer and applies
 * the configured disk cache strategy. Most overload families (loadInto, loadBitmapAsync,
 * prefetchImage) funnel into one lambda-based version that runs the guards and starts the request,
 * while the callback-interface overloads only adapt to lambdas. The suspend functions prefetch and
 * obtainBitmap bridge those lambda versions into coroutines. The guards reject a finishing or
 * destroyed activity context and blank URLs before Glide is touched.
 */
package com.news.screens.ui.tools

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.davemorrissey.labs.subscaleview.decoder.DecoderFactory
import com.davemorrissey.labs.subscaleview.decoder.ImageDecoder
import com.news.screens.errors.imageloader.ImageLoaderException
import com.news.screens.models.Image
import com.news.screens.transformer.ImageUriTransformer
import com.news.screens.ui.NCImageView
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import timber.log.Timber

open class GlideImageLoader(
    protected val imageUriTransformer: ImageUriTransformer,
    protected val diskCacheStrategy: DiskCacheStrategy
) : ImageLoader {

    /**
     * Suspends until the prefetch reports back, and a failure is rethrown to the caller with the
     * throwable that prefetchImage handed to onFailure.
     */
    override suspend fun prefetch(context: Context, imageUrl: String): Unit =
        suspendCancellableCoroutine { cont ->
            prefetchImage(context, imageUrl,
                onSuccess = {
                    cont.resume(Unit)
                },
                onFailure = { throwable ->
                    cont.resumeWithException(throwable)
                })
        }

    /**
     * Unlike prefetch, any failure surfaces as an ImageLoaderException with a fixed message rather
     * than the throwable from the load.
     */
    override suspend fun obtainBitmap(context: Context, imageUrl: String): Bitmap? =
        suspendCancellableCoroutine { cont ->
            loadBitmapAsync(context, imageUrl,
                onSuccess = {
                    cont.resume(it)
                },
                onFailure = {
                    cont.resumeWithException(ImageLoaderException("Exception on obtainBitmap"))
                })
        }

    override fun createDecoderFactory(context: Context, tag: String): DecoderFactory<out ImageDecoder> =
        GlideDecoderFactory(tag, Glide.with(context))

    /**
     * Zero width and height are the defaults passed to the transformer when the caller gives no
     * target size, as in loadBitmap, loadBitmapAsync and prefetchImage, while loadInto passes the
     * image's own dimensions. The returned builder is not started yet, so callers add listeners or
     * options and then call submit or into.
     */
    protected open fun createGlideRequest(
        context: Context,
        imageUrl: String,
        transformWidth: Int = 0,
        transformHeight: Int = 0,
        skipMemoryCache: Boolean = false
    ): RequestBuilder<Bitmap> {
        return Glide.with(context)
            .asBitmap()
            .load(imageUriTransformer.transform(imageUrl, transformWidth, transformHeight))
            .apply(RequestOptions.diskCacheStrategyOf(diskCacheStrategy))
            .apply(RequestOptions.skipMemoryCacheOf(skipMemoryCache))
    }

    override fun loadBitmap(context: Context, imageUrl: String): Bitmap? {
        if (context.isActivityFinishingOrDestroyed()) {
            Timber.e("Error trying to start an image load for a destroyed activity using Glide")
            return null
        }
        // submit().get() blocks the calling thread until Glide finishes. Any exception from the
        // load or the wait is logged and becomes null, so a null result covers both a failed load
        // and a rejected context.
        return try {
            createGlideRequest(context, imageUrl)
                .submit()
                .get()
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    override fun loadBitmapAsync(
        context: Context,
        imageUrl: String,
        callback: ImageLoader.BitmapCallback
    ) {
        loadBitmapAsync(
            context, imageUrl,
            onSuccess = { bitmap ->
                callback.onSuccess(bitmap)
            },
            onFailure = {
                callback.onError()
            }
        )
    }

    override fun loadBitmapAsync(
        context: Context,
        imageUrl: String,
        onSuccess: (Bitmap) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        if (context.isActivityFinishingOrDestroyed()) {
            onFailure(ImageLoaderException("Error trying to start an image load for a destroyed activity using Glide"))
            return
        }
        // Blank covers empty and whitespace-only strings such as " ", and the failure callback
        // fires synchronously before any request is built.
        if (imageUrl.isBlank()) {
            Timber.w("loadBitmapAsync called with an invalid imageUrl: $imageUrl")
            onFailure(ImageLoaderException("loadBitmapAsync called with an invalid imageUrl: $imageUrl"))
            return
        }
        // With skipMemoryCache set, this load neither reads from nor writes to Glide's memory
        // cache. The bitmap reaches the caller only through the listener, because nothing is
        // returned.
        createGlideRequest(context, imageUrl, skipMemoryCache = true)
            .listener(BitmapRequestListenerBase(onSuccess, onFailure))
            .submit()
    }

    /**
     * Each convenience overload fills in defaults, such as no-op callbacks or no placeholder, and
     * ends in the five-argument version below.
     */
    override fun loadInto(image: Image, imageView: ImageView): ImageLoader.ImageRequest? {
        return loadInto(image, imageView, onSuccess = {}, onFailure = {})
    }

    override fun loadInto(image: Image, imageView: ImageView, callback: ImageLoader.CallBack?): ImageLoader.ImageRequest? {
        return loadInto(image, imageView, callback, null)
    }

    override fun loadInto(
        image: Image,
        imageView: ImageView,
        callback: ImageLoader.CallBack?,
        placeholderDrawable: Drawable?
    ): ImageLoader.ImageRequest? {
        return loadInto(image, imageView, placeholderDrawable,
                onSuccess = {
                    callback?.onSuccess()
                },
                onFailure = {
                    callback?.onFailure()
                }
        )
    }

    override fun loadInto(image: Image, imageView: ImageView, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit): ImageLoader.ImageRequest? {
        return loadInto(image, imageView, null, onSuccess, onFailure)
    }

    override fun loadInto(image: Image, imageView: ImageView, placeholderDrawable: Drawable?, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit): ImageLoader.ImageRequest? {
        val imageUrl = image.url
        // A blank URL returns null without calling either callback, so a caller waiting on
        // onFailure never hears back.
        if (imageUrl.isBlank()) return null
        val context = imageView.context
        if (context.isActivityFinishingOrDestroyed()) {
            Timber.e("Error trying to start an image load for a destroyed activity using Glide")
            return null
        }

        (imageView as? NCImageView)?.let {
            it.applyImageParams(image)
        }

        // Passing image.width and image.height lets the transformer produce a size-specific URL.
        // clearOnDetach makes Glide clear the request when the view is detached from its window,
        // so a removed view stops loading.
        val target = createGlideRequest(context, imageUrl, image.width, image.height)
                .apply(RequestOptions.placeholderOf(placeholderDrawable))
                .listener(BitmapRequestListener(onSuccess, onFailure))
                .into(imageView)
                .clearOnDetach()

        // The context and the Glide target are handed back together, so the caller keeps a handle
        // on this particular load.
        return GlideImageRequest(context, target)
    }

    override fun prefetchImage(context: Context, imageUrl: String, callback: ImageLoader.CallBack?) {
        prefetchImage(context, imageUrl,
                onSuccess = {
                    callback?.onSuccess()
                },
                onFailure = {
                    callback?.onFailure()
                }
        )
    }

    /**
     * Applies the same guards as loadBitmapAsync, reporting either rejection through onFailure
     * with an ImageLoaderException instead of returning a value.
     */
    override fun prefetchImage(context: Context, imageUrl: String, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        if (context.isActivityFinishingOrDestroyed()) {
            onFailure(ImageLoaderException("Error trying to start an image load for a destroyed activity using Glide"))
            return
        }
        if (imageUrl.isBlank()) {
            Timber.w("prefetchImage called with an invalid imageUrl: $imageUrl")
            onFailure(ImageLoaderException("prefetchImage called with an invalid imageUrl: $imageUrl"))
            return
        }
        // Prefetches run at low priority so they don't compete with visible loads
        createGlideRequest(context, imageUrl, skipMemoryCache = true)
            .apply(RequestOptions.priorityOf(Priority.LOW))
            .listener(BitmapRequestListener(onSuccess, onFailure))
            .submit()
    }

}
