/*
 * Renders PDF pages and reads page counts through the platform PdfRenderer, opening a new
 * descriptor and renderer on every call. Both public methods go through withPdfRenderer, which
 * hands the open renderer to a block and closes everything before returning. An IOException yields
 * null plus onError or a log entry; other exceptions reach the caller.
 */
package com.sylavel.galdevia.ui.pdf.renderer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor

import androidx.annotation.RequiresApi

import java.io.IOException

import timber.log.Timber

/**
 * Uses [android.graphics.pdf.PdfRenderer] to implement [PdfPageRenderer].
 * It opens and closes [PdfRenderer] resources for every call to [getPdfInfo] or [renderPage].
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
abstract class BaseNativePdfPageRenderer(ctx: Context) : BasePdfPageRenderer(ctx) {

    override fun getPdfInfo(pdfUri: Uri,
                            onError: ((Exception) -> Unit)?): PdfInfo? =
            withPdfRenderer(pdfUri, onError) { renderer -> PdfInfo(pdfUri, renderer.pageCount) }

    override fun renderPage(pdfUri: Uri,
                            page: Int,
                            resizer: PdfPageRenderer.Resizer,
                            bitmapFactory: PdfPageRenderer.BitmapFactory,
                            onError: ((Exception) -> Unit)?
    ): Bitmap? {
        fun scaledBitmapOf(renderer: PdfRenderer): Bitmap {
            val pdfPage = renderer.openPage(page)
            // Sizes come from the page's own dimensions; with defaultResizer a 612 by 792 page
            // gives a 612 by 792 ARGB_8888 bitmap of 1,938,816 bytes.
            val (width, height) = resizer.resize(pdfPage.width, pdfPage.height)
            val bitmap = bitmapFactory.makeBitmap(width, height, Bitmap.Config.ARGB_8888)
            // Null clip and transform stretch the page over the whole bitmap.
            pdfPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            pdfPage.close()
            return bitmap
        }
        return withPdfRenderer(pdfUri, onError) { renderer -> scaledBitmapOf(renderer) }
    }

    protected fun <T> withPdfRenderer(pdfUri: Uri,
                                      onError: ((IOException) -> Unit)?,
                                      block: (PdfRenderer) -> T?): T? {
        var fd: ParcelFileDescriptor? = null
        var renderer: PdfRenderer? = null
        try {
            fd = pdfUri.fileDescriptor()
            // Once built, the renderer owns fd and closes it on close, which is why the finally
            // block closes only one of them.
            renderer = PdfRenderer(fd)
            return block(renderer)
        } catch (ex: IOException) {
            fd?.closeQuietly()
            // Errors are logged only when no handler is given
            onError?.invoke(ex) ?: Timber.e(ex)
            return null
        } finally {
            if (renderer != null) renderer.close() else fd?.closeQuietly()
        }
    }
}
