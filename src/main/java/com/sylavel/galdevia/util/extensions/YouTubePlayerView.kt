/*
 * Lets Kotlin callers pass a lambda to getYouTubePlayerWhenReady by wrapping it in the library's
 * YouTubePlayerCallback.
 */
package com.sylavel.galdevia.util.extensions

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/** Runs [callback] with the player once the view has initialised it. */
fun YouTubePlayerView.getYouTubePlayerWhenReady(callback: (YouTubePlayer) -> Unit) {
    // The explicit callback object selects the library's member overload, so this extension does
    // not call itself.
    getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
        override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
            callback(youTubePlayer)
        }
    })
}
