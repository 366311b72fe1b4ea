/*
 * Writes to Logcat under one tag. Verbose and debug lines are written only when that level is
 * loggable for the tag, and their message lambda is skipped otherwise; info and error lines are
 * always written.
 */
package com.welredor.android.logging

import android.util.Log

internal class LogcatLogger(private val tag: String = "Welredor") : Logger {
    override fun v(throwable: Throwable?, message: () -> String) {
        if (Log.isLoggable(tag, Log.VERBOSE)) Log.v(tag, message(), throwable)
    }

    override fun d(throwable: Throwable?, message: () -> String) {
        if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, message(), throwable)
    }

    override fun i(throwable: Throwable?, message: () -> String) {
        Log.i(tag, message(), throwable)
    }

    override fun e(throwable: Throwable?, message: () -> String) {
        Log.e(tag, message(), throwable)
    }
}
