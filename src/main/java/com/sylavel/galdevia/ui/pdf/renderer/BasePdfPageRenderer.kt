/*
 * Supplies renderers with read-only opening of content Uris and a close helper that swallows
 * IOException.
 */
package com.sylavel.galdevia.ui.pdf.renderer

import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor

import java.io.Closeable
import java.io.IOException

abstract class BasePdfPageRenderer(protected val ctx: Context) : PdfPageRenderer  {

    /**
     * A null descriptor becomes an IOException, so it fails like any other read error.
     */
    protected fun Uri.fileDescriptor(): ParcelFileDescriptor =
            ctx.contentResolver.openFileDescriptor(this, "r") ?: throw IOException("Couldn't obtain $this file descriptor.")

    companion object {
        fun Closeable.closeQuietly() = try {
            close()
        } catch (ex: IOException) {
            // ignore
        }
    }
}
