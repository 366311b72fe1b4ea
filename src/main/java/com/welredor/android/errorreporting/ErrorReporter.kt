package com.welredor.android.errorreporting

/** Records an error of the SDK so that it reaches the collector. */
interface ErrorReporter {
    fun report(message: String, throwable: Throwable? = null)
}
