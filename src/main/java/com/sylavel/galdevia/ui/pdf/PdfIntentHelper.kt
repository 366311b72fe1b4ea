/*
 * Contract for building an Intent that opens a PDF by uri, with the gallery on by default.
 */
package com.sylavel.galdevia.ui.pdf

import android.annotation.TargetApi
import android.content.Intent
import android.net.Uri
import android.os.Build

interface PdfIntentHelper {
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun createPdfIntent(pdfUri: Uri, isGalleryEnabled: Boolean = true): Intent
}
