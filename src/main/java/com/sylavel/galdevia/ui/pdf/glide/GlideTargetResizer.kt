/*
 * Turns Glide's requested target size into the pixel size a PDF page is rendered at. The page's
 * aspect ratio is kept.
 */
package com.sylavel.galdevia.ui.pdf.glide

import com.bumptech.glide.request.target.Target
import com.sylavel.galdevia.ui.pdf.renderer.PdfPageRenderer
import kotlin.math.min
import kotlin.math.roundToInt

class GlideTargetResizer(
    private val targetWidth: Int, private val targetHeight: Int
) : PdfPageRenderer.Resizer {

    override fun resize(pageWidth: Int, pageHeight: Int): PdfPageRenderer.TargetSize {

        if (targetWidth == Target.SIZE_ORIGINAL && targetHeight == Target.SIZE_ORIGINAL) {
            return PdfPageRenderer.TargetSize(pageWidth, pageHeight)
        }

        val tWidth = if (targetWidth == Target.SIZE_ORIGINAL) {
            pageWidth
        } else {
            targetWidth
        }
        val tHeight = if (targetHeight == Target.SIZE_ORIGINAL) {
            pageHeight
        } else {
            targetHeight
        }

        // The smaller ratio wins, so the page fits inside the target on both axes. For example, a
        // 600x800 page with a 300x300 target gives a scale of min(0.5, 0.375) = 0.375 and a size
        // of 225x300. With only the width set to SIZE_ORIGINAL and a height of 400, the scale is
        // min(1, 0.5) and the result is 300x400.
        val scale = min(
            tWidth.toFloat() / pageWidth.toFloat(), tHeight.toFloat() / pageHeight.toFloat()
        )
        val rWidth = (pageWidth * scale).roundToInt()
        val rHeight = (pageHeight * scale).roundToInt()

        return PdfPageRenderer.TargetSize(rWidth, rHeight)
    }
}
