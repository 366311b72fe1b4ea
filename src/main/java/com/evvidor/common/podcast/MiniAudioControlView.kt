/*
 * Extends the shared audio control widget for podcast playback: it recolours the seek bar, asks
 * the attached media controller whether audio is playing, sends pause and play through its
 * transport controls, and redraws elapsed time, seek bar progress and the play/pause icon whenever
 * a new playback state arrives.
 */
package com.evvidor.common.podcast

import android.content.res.ColorStateList
import android.support.v4.media.session.PlaybackStateCompat
import android.text.format.DateUtils
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.evvidor.common.R
import com.sylavel.galdevia.audio.app.widget.AudioControlView
import java.util.concurrent.TimeUnit

open class MiniAudioControlView : AudioControlView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Takes colour resource IDs and resolves them against the seek bar's context. The background
     * tint colours the unplayed track, the secondary progress shows the buffered part and the main
     * progress shows the played part. If there is no seek bar, nothing happens.
     */
    open fun customizeProgress(
        @ColorRes unplayedColor: Int,
        @ColorRes bufferedColor: Int,
        @ColorRes playedColor: Int
    ) {
        sbProgress?.let { seekBar ->
            seekBar.background.setTint(
                ContextCompat.getColor(
                    seekBar.context,
                    unplayedColor
                )
            )
            seekBar.secondaryProgressTintList = ColorStateList.valueOf(
                ContextCompat.getColor(seekBar.context, bufferedColor)
            )
            seekBar.progressTintList = ColorStateList.valueOf(
                ContextCompat.getColor(seekBar.context, playedColor)
            )
        }
    }

    open fun isPlaying(): Boolean {
        // Returns false when there is no controller or no playback state.
        return mediaController?.playbackState?.let {
            it.isPlaying()
        } ?: false
    }

    open fun pause() {
        mediaController?.transportControls?.pause()
    }

    // Toggles between pause and play depending on the current playback state
    open fun resume() {
        mediaController?.let {
            val state = it.playbackState
            if (state.isPlaying()) {
                it.transportControls.pause()
            } else {
                it.transportControls.play()
            }
        }
    }

    /**
     * The position arrives in milliseconds. For example, 125000 ms becomes 125 s, which
     * formatElapsedTime shows as "02:05".
     */
    override fun updatePlaybackState(state: PlaybackStateCompat) {
        tvTimeElapsed?.let { timeText ->
            val position = TimeUnit.MILLISECONDS.toSeconds(state.position)
            timeText.text = DateUtils.formatElapsedTime(position)
        }
        // Progress and secondary progress take raw milliseconds, so the bar's max must be in
        // milliseconds too.
        sbProgress?.let { seekBar ->
            seekBar.progress = state.position.toInt()
            seekBar.secondaryProgress = state.bufferedPosition.toInt()
        }
        btnPlayPause?.let { playPauseButton ->
            playPauseButton.setImageDrawable(
                ContextCompat.getDrawable(
                    playPauseButton.context,
                    if (state.isPlaying()) R.drawable.ic_podcast_pause else R.drawable.ic_podcast_play
                )
            )
        }
    }
}
