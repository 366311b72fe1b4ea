/*
 * Podcast control panel that renders a PlaybackStateCompat into the elapsed-time label, seek bar
 * and play/pause button inherited from HalfScreenControlView. Each view is copied into a local and
 * null-checked, so a missing view is skipped instead of causing a crash.
 */
package com.evvidor.galdevia.cyriria.ui.podcast

import android.content.Context
import android.os.Handler
import android.support.v4.media.session.PlaybackStateCompat
import android.text.format.DateUtils
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.evvidor.common.podcast.HalfScreenControlView
import com.evvidor.galdevia.cyriria.R

import java.util.concurrent.TimeUnit

class CyririaHalfScreenControlView: HalfScreenControlView {

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    /**
     * Returns the base class's mHandler rather than the View's own handler.
     */
    override fun getHandler(): Handler {
        return mHandler
    }

    override fun updatePlaybackState(state: PlaybackStateCompat) {
        val tvTimeElapsed = tvTimeElapsed
        if (tvTimeElapsed != null) {
            // The position is in milliseconds; for example, 125000 ms becomes 125 s and is
            // formatted as "02:05".
            tvTimeElapsed.text = (DateUtils.formatElapsedTime(
                TimeUnit.MILLISECONDS.toSeconds(state.position)
            ))
        }
        val sbProgress = sbProgress
        if (sbProgress != null) {
            // The played and buffered positions are raw milliseconds cast to Int, so the seek bar
            // works in milliseconds.
            sbProgress.progress = state.position.toInt()
            sbProgress.secondaryProgress = state.bufferedPosition.toInt()
        }
        val btnPlayPause = btnPlayPause
        if (btnPlayPause != null) {
            // Shows the pause icon while playing and the play icon otherwise.
            btnPlayPause.setImageDrawable(
                ContextCompat.getDrawable(
                    btnPlayPause.context,
                    if (state.isPlaying()) R.drawable.ic_podcast_pause else R.drawable.ic_podcast_play
                )
            )
        }
    }
}
