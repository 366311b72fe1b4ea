/*
 * Accepts every PdfPageGlideModel and pairs it with a new fetcher for each request.
 */
package com.sylavel.galdevia.ui.pdf.glide

import android.graphics.Bitmap
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.signature.ObjectKey

class PdfPageLoader(private val adapter: GlidePdfPageRendererAdapter) :
    ModelLoader<PdfPageGlideModel, Bitmap> {
    override fun handles(model: PdfPageGlideModel): Boolean {
        return true
    }

    override fun buildLoadData(
        model: PdfPageGlideModel, width: Int, height: Int, options: Options
    ): ModelLoader.LoadData<Bitmap> {

        val dataFetcher = PdfPageDataFetcher(adapter, model, width, height)
        // Because the model is a data class, any two requests for the same URI and page share this
        // source key.
        return ModelLoader.LoadData(ObjectKey(model), dataFetcher)
    }
}
