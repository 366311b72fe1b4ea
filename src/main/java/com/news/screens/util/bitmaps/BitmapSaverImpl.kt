package com.news.screens.util.bitmaps

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.Window
import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import com.news.screens.util.versions.VersionChecker
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

/**
 * Implementation of [BitmapSaver], uses a [FileProvider]
 */
open class BitmapSaverImpl(
        val versionChecker: VersionChecker
) : BitmapSaver {

    override suspend fun save(context: Context,
                      bitmap: Bitmap,
                      dirName: String,
                      type: BitmapSaver.Type): Uri? {

        // Create a new File to store the image, while ensuring the directory exists
        val file = createImageFile(context, dirName, type)

        // Compress the image to the new File
        try {
            FileOutputStream(file).use {
                val format: Bitmap.CompressFormat
                val quality: Int
                @Suppress("NON_EXHAUSTIVE_WHEN")
                when (type) {
                    BitmapSaver.Type.JPG -> {
                        format = Bitmap.CompressFormat.JPEG
                        quality = 90
                    }
                    BitmapSaver.Type.PNG -> {
                        format = Bitmap.CompressFormat.PNG
                        // PNG is lossless, so compress ignores this quality value.
                        quality = 10
                    }
                }
                bitmap.compress(format, quality, it)
            }
        } catch (ex: Exception) {
            Timber.e(ex)
            return null
        }

        return getPublicUri(context, file)

    }

    override suspend fun saveViewAsBitmap(view: View, dirName: String): Uri? {

        // Throws ClassCastException unless the view's context is an Activity itself, not a wrapper
        // around one.
        val activity = view.context as Activity
        val window = activity.window

        // Area of the view within the window
        val absoluteLocation = IntArray(2)
        // Window coordinates fit both the decor-view crop and PixelCopy's window source; a 300x200
        // view at (0,120) gives Rect(0,120,300,320).
        view.getLocationInWindow(absoluteLocation)
        val srcRect = Rect(
                absoluteLocation[0],
                absoluteLocation[1],
                absoluteLocation[0] + view.width,
                absoluteLocation[1] + view.height
        )

        // Draw the view as a bitmap, using one of 2 ways
        val bitmap: Bitmap?= if (!versionChecker.isOreoOrNewer()) {
            viewToBitmap(window, view, srcRect)
        } else {
            viewToBitmapOreo(window, view, srcRect)
        }

        // Save the bitmap, get the Uri
        val uri = bitmap?.let {
            // View snapshots are always saved as PNG.
            save(
                    view.context,
                    it,
                    dirName,
                    BitmapSaver.Type.PNG
            )
        }
        // Clear up the bitmap
        bitmap?.recycle()
        return uri
    }

    //region Extension Points

    protected open suspend fun viewToBitmap(window: Window,
                              view: View,
                              srcRect: Rect): Bitmap? {
        val rootView = window.decorView.rootView

        // Draw the whole window, then crop it to the source rectangle
        val bitmap: Bitmap = rootView.drawToBitmap()
        // The rectangle must lie within the drawn window, or createBitmap throws.
        val cropped = Bitmap.createBitmap(bitmap, srcRect.left, srcRect.top, srcRect.width(), srcRect.height())
        bitmap.recycle()
        return cropped
    }

    @TargetApi(Build.VERSION_CODES.O)
    protected open suspend fun viewToBitmapOreo(window: Window,
        view: View,
        srcRect: Rect
    ): android.graphics.Bitmap? {

        // Sized to the view, which matches srcRect, so the copied pixels fill the bitmap without
        // scaling.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)

        // Deliver the PixelCopy result on the main thread.
        val handler = Handler(Looper.getMainLooper())

        // Suspends until the listener runs on the main thread; every branch resumes exactly once.
        return suspendCoroutine {
            PixelCopy.request(window, srcRect,
                    bitmap,
                    PixelCopy.OnPixelCopyFinishedListener { copyResult ->
                        if (copyResult == PixelCopy.SUCCESS) {
                            it.resume(bitmap)
                        } else {
                            // On failure the bitmap is freed and null is returned, so nothing gets
                            // saved.
                            bitmap.recycle()
                            Timber.e("PixelCopy failed, error code: $copyResult")
                            it.resume(null)
                        }
                    },
                    handler)
        }
    }

    /**
     * Create a file named after the current time in the directory [dirName],
     * within the application's files directory.
     */
    protected open fun createImageFile(context: Context,
                                       dirName: String,
                                       type: BitmapSaver.Type): File {

        val storageDir = File(context.filesDir, dirName)

        if (!storageDir.exists()) {
            // mkdir creates only the last level; if a parent in dirName is missing, opening the
            // stream fails and save returns null.
            storageDir.mkdir() // could use mkdirs() instead if need to created sub-dirs in files dir
        }

        return File(
                storageDir, // directory
                "${System.currentTimeMillis()}.${type.toString().lowercase(Locale.ROOT)}"
        )
    }

    /**
     * Helper method to get  a public shareable [Uri] to reference the [file].
     */
    protected open fun getPublicUri(context: Context,
                        file: File): Uri? {

        return try {
            // The authority must match a provider whose paths include this directory; otherwise
            // getUriForFile throws IllegalArgumentException and null is returned.
            FileProvider.getUriForFile(
                    context,
                    context.packageName + ".fileprovider",
                    file)
        } catch ( ex: IllegalArgumentException) {
            Timber.e(ex, "Failed to get public Uri, FileProvider must declare: ${file.path}")
            null
        }

    }

    //endregion

}
