/*
 * Identifies one page of one PDF; equality covers both fields.
 */
package com.sylavel.galdevia.ui.pdf.glide

import android.net.Uri

data class PdfPageGlideModel(
    val pdfUri: Uri,
    val page: Int
)
