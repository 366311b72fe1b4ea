/*
 * Performs one Glide load of a single PDF page at a fixed requested size by delegating to the
 * shared adapter. Results are marked LOCAL.
 */
package com.sylavel.galdevia.ui.pdf.glide

import android.graphics.Bitmap
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher

class PdfPageDataFetcher(
    private val adapter: GlidePdfPageRendererAdapter,
    private val model: PdfPageGlideModel,
    private val width: Int,
    private val height: Int
) : DataFetcher<Bitmap> {

    @Volatile
    private var isCanceled = false

    override fun cleanup() {
        //do nothing
    }

    override fun cancel() {
        isCanceled = true
    }

    override fun getDataClass(): Class<Bitmap> {
        return Bitmap::class.java
    }

    override fun getDataSource(): DataSource {
        return DataSource.LOCAL
    }


    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Bitmap>) {
        // Cancellation is checked once, before rendering is handed to the adapter. A load canceled
        // earlier returns without calling the callback.
        if (isCanceled) return

        adapter.loadPage(model, width, height, callback)
    }

}
