package com.news.screens.ui.video

import android.util.Pair
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.util.ErrorMessageProvider

/**
 * The message a video player shows when playback fails: the message of the error's root cause, or
 * of the error itself when the cause has none.
 */
open class SKExoPlayerErrorMessageProvider : ErrorMessageProvider<PlaybackException> {
    override fun getErrorMessage(throwable: PlaybackException): Pair<Int, String> {
        var cause: Throwable = throwable
        while (cause.cause != null && cause.cause !== cause) {
            cause = cause.cause!!
        }
        val message = cause.message ?: throwable.message ?: DEFAULT_MESSAGE
        return Pair.create(0, message)
    }

    companion object {
        const val DEFAULT_MESSAGE = "Playback error"
    }
}
