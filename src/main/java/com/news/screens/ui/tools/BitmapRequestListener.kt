package com.news.screens.ui.tools

/**
 * A [RequestListener] that returns a [Bitmap] result. Wraps a no-argument [onSuccess] callback, so the
 * loaded bitmap itself is ignored.
 */
open class BitmapRequestListener(onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) : BitmapRequestListenerBase({ onSuccess() }, onFailure)
