/*
 * Holds a document's Uri with the page count read from it.
 */
package com.sylavel.galdevia.ui.pdf.renderer

import android.net.Uri

data class PdfInfo(
        val uri: Uri,
        val pageCount: Int
)
