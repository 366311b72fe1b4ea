/*
 * Bridges Glide's fetch step to PdfPageRenderer. loadPage turns a PDF URI and page number into a
 * bitmap and reports it through Glide's data callback. The renderer comes from a Dagger
 * subcomponent injected at construction, and the output size comes from makeResizer. Bitmaps are
 * drawn from Glide's BitmapPool through bitmapFactory.
 */
package com.sylavel.galdevia.ui.pdf.glide

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.sylavel.galdevia.GaldeViaApplication
import com.sylavel.galdevia.ui.pdf.renderer.PdfPageRenderer
import javax.inject.Inject

open class GlidePdfPageRendererAdapter(ctx: Context, protected val bitmapPool: BitmapPool) {

    private val injected = Injected()
    /**
     * Pixel buffers the renderer asks for come from Glide's pool, so a bitmap with the same size
     * and config may be reused rather than newly allocated.
     */
    protected open val bitmapFactory: PdfPageRenderer.BitmapFactory = object : PdfPageRenderer.BitmapFactory {
        override fun makeBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
            return bitmapPool.get(width, height, config)
        }
    }

    class Injected {
        @Inject
        lateinit var pdfPageRenderer: PdfPageRenderer
    }

    /**
     * Fails with a cast error unless the application is a GaldeViaApplication. Injection runs here
     * so that pdfPageRenderer is set before any loadPage call.
     */
    init {
        (ctx.applicationContext as GaldeViaApplication)
            .galdeViaComponent.pdfSubcomponentBuilder().build().inject(injected)
    }

    protected val pdfPageRenderer get() = injected.pdfPageRenderer


    open fun loadPage(model: PdfPageGlideModel, width: Int, height: Int, callback: DataFetcher.DataCallback<in Bitmap>) {
        val resizer = makeResizer(model, width, height)

        // Failures reported through the error lambda go to onLoadFailed, and a non-null result is
        // handed to onDataReady.
        pdfPageRenderer.renderPage(model.pdfUri, model.page, resizer, bitmapFactory, {
            callback.onLoadFailed(it)
        })?.let {
            callback.onDataReady(it)
        }
    }

    open fun makeResizer(model: PdfPageGlideModel, width: Int, height: Int): PdfPageRenderer.Resizer {
        return GlideTargetResizer(width, height)
    }

}
