/*
 * Hooks PDF page loading into Glide at startup, so a PdfPageGlideModel can be loaded as a Bitmap.
 */
package com.sylavel.galdevia.ui.pdf.glide

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class PdfGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val bitmapPool = glide.bitmapPool
        // Glide's own bitmap pool is passed on, so rendered pages share memory reuse with other
        // Glide loads.
        registry.append(
            PdfPageGlideModel::class.java,
            Bitmap::class.java,
            PdfPageLoaderFactory(context, bitmapPool)
        )
    }
}
