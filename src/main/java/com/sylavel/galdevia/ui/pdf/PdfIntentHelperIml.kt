/*
 * Builds the Intent that starts PdfActivity for a PDF uri, putting the uri and the gallery flag in
 * as extras.
 */
package com.sylavel.galdevia.ui.pdf

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

open class PdfIntentHelperIml(protected val ctx: Context) : PdfIntentHelper {
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun createPdfIntent(pdfUri: Uri, isGalleryEnabled: Boolean): Intent {
        val sdkVer = Build.VERSION.SDK_INT
        // Below API 21 this throws instead of returning an Intent.
        if (sdkVer < Build.VERSION_CODES.LOLLIPOP) throw UnsupportedOperationException("This is supported only on API >= 21. Your API: $sdkVer")
        return Intent(ctx, PdfActivity::class.java).withExtras(pdfUri, isGalleryEnabled)
    }

    companion object {
        @SuppressLint("NewApi")
        fun Intent.withExtras(pdfUri: Uri, isGalleryEnable: Boolean): Intent {
            // Whatever reads these extras must use the same plain string keys.
            putExtra("uri", pdfUri)
            putExtra("isGalleryEnabled", isGalleryEnable)
            // Returns the same Intent so the call can be chained.
            return this
        }
    }
}
