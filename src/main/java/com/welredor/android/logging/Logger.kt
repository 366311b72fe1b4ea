package com.welredor.android.logging

/** The message is built only when the line is written. */
interface Logger {
    fun v(throwable: Throwable? = null, message: () -> String)

    fun d(throwable: Throwable? = null, message: () -> String)

    fun i(throwable: Throwable? = null, message: () -> String)

    fun e(throwable: Throwable? = null, message: () -> String)
}
