/*
 * Supplies Glide with page loaders that all share one adapter.
 */
package com.sylavel.galdevia.ui.pdf.glide

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

open class PdfPageLoaderFactory(
    protected val ctx: Context,
    protected val bitmapPool: BitmapPool
) : ModelLoaderFactory<PdfPageGlideModel, Bitmap> {

    /**
     * This is built when the factory is constructed, so the application cast and injection happen
     * once per factory. They do not happen again for each build call.
     */
    protected open val adapter = GlidePdfPageRendererAdapter(ctx, bitmapPool)

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<PdfPageGlideModel, Bitmap> {
        return PdfPageLoader(adapter)
    }

    override fun teardown() {
        //no op
    }

}
