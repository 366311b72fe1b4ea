package com.welredor.android

import java.io.Closeable
import java.io.IOException

/**
 * Tracks one page view from trackPage: the time the page is shown counts from its creation or
 * resume() until pause(). close() ends the view and records how long the page was shown; the
 * tracker does nothing after it.
 */
interface PageTracker : Closeable {
    fun pause()

    fun resume()

    @Throws(IOException::class)
    override fun close()
}
