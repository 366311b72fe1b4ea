/*
 * Defines the contract for reading a PDF's page count and rendering one page to a Bitmap, where
 * null means failure. Callers may swap in a Resizer to choose the output size and a BitmapFactory
 * to supply the bitmap. The companion holds pass-through defaults and a stub that refuses every
 * call.
 */
package com.sylavel.galdevia.ui.pdf.renderer

import android.graphics.Bitmap
import android.net.Uri

interface PdfPageRenderer {

    fun getPdfInfo(pdfUri: Uri,
                   onError: ((Exception) -> Unit)? = null): PdfInfo?

    fun renderPage(pdfUri: Uri,
                   page: Int,
                   resizer: Resizer = defaultResizer,
                   bitmapFactory: BitmapFactory = defaultBitmapFactory,
                   onError: ((Exception) -> Unit)? = null
    ): Bitmap?

    data class TargetSize(
            val width: Int,
            val height: Int
    )

    interface Resizer {
        fun resize(pageWidth: Int, pageHeight: Int): TargetSize
    }

    interface BitmapFactory {
        /**
         * Callers of the default factory should expect createBitmap to throw for zero or negative
         * sizes.
         */
        fun makeBitmap(width: Int, height: Int, config: Bitmap.Config = Bitmap.Config.ARGB_8888): Bitmap
    }

    companion object {
        val defaultBitmapFactory = object : BitmapFactory {
            override fun makeBitmap(width: Int, height: Int, config: Bitmap.Config) =
                    Bitmap.createBitmap(width, height, config)
        }

        val defaultResizer = object : Resizer {
            // Returns the page size unchanged, so output pixels equal the page's dimensions.
            override fun resize(pageWidth: Int, pageHeight: Int) =
                    TargetSize(width = pageWidth, height = pageHeight)
        }

        /**
         * Throws if an operation is attempted.
         */
        val stubPdfPageRenderer = object : PdfPageRenderer {

            override fun renderPage(pdfUri: Uri,
                                    page: Int,
                                    resizer: Resizer,
                                    bitmapFactory: BitmapFactory,
                                    onError: ((Exception) -> Unit)?
            ): Bitmap? = throw UnsupportedOperationException()

            // Declared to return Nothing, since the body only throws.
            override fun getPdfInfo(pdfUri: Uri, onError: ((Exception) -> Unit)?) : Nothing =
                    throw UnsupportedOperationException()
        }
    }
}
