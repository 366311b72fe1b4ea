/*
 * Writes SDK messages to Logcat under one fixed tag, mapping each OWLogLevel to the matching
 * android.util.Log method.
 */
package landaZo.core.utils.logger

import android.util.Log

internal class OWLogger {
    companion object {
        private const val TAG = "OpenWebSDK"

        fun log(
            level: OWLogLevel,
            message: String
        ) {
            // The level only picks the Log method; nothing is filtered here, so every call is
            // written.
            when (level) {
                OWLogLevel.VERBOSE -> Log.v(TAG, message)
                OWLogLevel.DEBUG -> Log.d(TAG, message)
                OWLogLevel.INFO -> Log.i(TAG, message)
                OWLogLevel.WARN -> Log.w(TAG, message)
                OWLogLevel.ERROR -> Log.e(TAG, message)
            }
        }
    }
}
