/*
 * Audio control view for the half-screen player that redraws itself from each playback state. It
 * shows elapsed time, progress and buffered progress, and swaps the play and pause icon. It also
 * overrides getHandler to return its own Handler instead of the view's attached one.
 */
package com.evvidor.common.podcast

import android.content.Context
import android.os.Handler
import android.support.v4.media.session.PlaybackStateCompat
import android.text.format.DateUtils
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.evvidor.common.R
import com.evvidor.common.ui.BasicAudioControlView
import java.util.concurrent.TimeUnit

open class HalfScreenControlView : BasicAudioControlView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    /**
     * Created with the looper of the thread that builds the view.
     */
    val mHandler: Handler = Handler()
    override fun getHandler(): Handler {
        return mHandler
    }

    override fun updatePlaybackState(state: PlaybackStateCompat) {
        // Position is in milliseconds, converted to whole seconds, so 125000 ms becomes 125 s and
        // displays as "02:05".
        tvTimeElapsed?.text =
            DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(state.position))
        sbProgress?.let {
            // The bar receives raw millisecond values, so its maximum must also be in
            // milliseconds.
            it.progress = state.position.toInt()
            it.secondaryProgress = state.bufferedPosition.toInt()
        }
        btnPlayPause?.let {
            it.setImageDrawable(
                ContextCompat.getDrawable(
                    it.context,
                    if (state.isPlaying()) R.drawable.ic_podcast_pause else R.drawable.ic_podcast_play
                )
            )
        }
    }
}
