/*
 * Serializes page rendering by wrapping the inherited renderPage in one fair lock held in the
 * companion object, so every instance in the process shares it. getPdfInfo is not wrapped and can
 * still run alongside a render.
 */
package com.sylavel.galdevia.ui.pdf.renderer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build

import androidx.annotation.RequiresApi

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * Layers mutex locks to guarantee that only one [renderPage] call will occur at a time.
 */
@SuppressLint("NewApi")
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
open class ExclusiveNativePdfPageRenderer(ctx: Context) : ConcurrentNativePdfPageRenderer(ctx) {

    override fun renderPage(
        pdfUri: Uri,
        page: Int,
        resizer: PdfPageRenderer.Resizer,
        bitmapFactory: PdfPageRenderer.BitmapFactory,
        onError: ((Exception) -> Unit)?
    ): Bitmap? {
        lock.lock()
        try {
            return super.renderPage(pdfUri, page, resizer, bitmapFactory, onError)
        } finally {
            // Unlocking in finally releases the lock even when rendering throws.
            lock.unlock()
        }
    }

    companion object {
        val lock: Lock = ReentrantLock(true)
    }
}
