/*
 * Binds a podcast player layout to a media session through the superclass's mediaController. The
 * buttons, time labels and seek bar are looked up by id on first use. When the view is attached to
 * an Activity whose platform media controller already has a playback state, it wraps that
 * session's token in a compat controller. Each playback update is applied only if mediaUri matches
 * the URI in the controller's metadata; otherwise the view shows a play icon. While playing, the
 * position is checked against the milestone times listed for mediaUri, and each newly reached
 * higher milestone is reported once to the listener.
 */
package com.evvidor.common.ui

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.format.DateUtils
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.evvidor.common.R
import com.evvidor.common.podcast.BasePodcastFrame
import com.news.screens.util.extensions.lazyNotThreadSafe
import com.sylavel.galdevia.audio.app.widget.AudioControlView
import java.util.concurrent.TimeUnit
import timber.log.Timber

open class BasicAudioControlView : AudioControlView {

    /**
     * Gets milestone reports from updatePlaybackState; while null, reports are dropped.
     */
    private var millstoneListener: OnMillstoneChange? = null
    var shouldStartPlaying = true
    /**
     * Compared with METADATA_KEY_MEDIA_URI to decide whether playback updates belong to this view,
     * and used as the key into the milestone time list.
     */
    var mediaUri : String? = null
    /**
     * Highest milestone index already reported; -1 means none, so index 0 can still fire. Only
     * updatePlaybackState changes it, and only upward, so seeking back past a milestone does not
     * report it again.
     */
    private var lastMillstoneIndex: Int = -1

    /**
     * Each view is found on first access and then cached, so a lookup made before the layout with
     * these ids is in this view keeps null and its updates are skipped.
     */
    override val btnPlayPause: ImageButton? by lazyNotThreadSafe {
        findViewById<ImageButton>(R.id.btnPlayPause)
    }

    override val btnFastForward: ImageButton? by lazyNotThreadSafe {
        findViewById<ImageButton>(R.id.btnFastForward)
    }

    override val tvTimeElapsed: TextView? by lazyNotThreadSafe {
        findViewById<TextView>(R.id.tvTimeElapsed)
    }

    override val tvTimeTotal: TextView? by lazyNotThreadSafe {
        findViewById<TextView>(R.id.tvTimeTotal)
    }

    override val sbProgress: SeekBar? by lazyNotThreadSafe {
        findViewById<SeekBar>(R.id.sbProgress)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    interface OnMillstoneChange{
        fun onChange(currentPosition : Int, previousPosition : Int, mediaUrl : String)
    }

    /**
     * False when there is no controller or it has no playback state yet.
     */
    fun isPlaying() : Boolean{
        val playbackState = mediaController?.playbackState ?: return false
        return playbackState.isPlaying()
    }

    open fun setOnMillstoneChange(onMillstoneChange: OnMillstoneChange?){
        millstoneListener = onMillstoneChange
    }
    override fun createCallback(): MediaControllerCompat.Callback {
        return BasicAudioCallback()
    }

    /**
     * Also true when mediaUri is null and the controller, its metadata or its URI is missing,
     * since both sides are then null.
     */
    fun isControlsMediaBeingPlayed() : Boolean{
        return mediaUri == mediaController?.metadata?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)
    }

    open fun customizeProgress(@ColorRes unplayedColor: Int, @ColorRes bufferedColor: Int, @ColorRes playedColor: Int) {
        // Checks this view's own background, not the seek bar's; the colors are resource ids
        // resolved through the seek bar's context.
        if (background == null){
            return
        }
        sbProgress?.let {
            it.background.setTint(ContextCompat.getColor(it.context,unplayedColor))
            it.secondaryProgressTintList = ColorStateList.valueOf(ContextCompat.getColor(it.context,bufferedColor))
            it.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(it.context,playedColor))
        }
    }

    fun updateMetadata() {
        mediaController?.let {
            updateMetadata(it.metadata)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Test if there is an active media controller
        (context as? Activity)?.let {
            // Only a context that is itself an Activity passes the cast; with any other context
            // this setup is skipped.
            if (it.mediaController == null) return
            if (it.mediaController.playbackState == null) return

            // fromToken converts the platform session token so a compat controller runs on the
            // same session.
            setMediaController(MediaControllerCompat(
                it, MediaSessionCompat.Token.fromToken(it.mediaController.sessionToken)
            ))
        }

    }

    fun onFastForward() {
        mediaController?.transportControls?.fastForward()
    }

    fun onRewind() {
        mediaController?.transportControls?.rewind()
    }

    fun pause() {
        mediaController?.transportControls?.pause()
    }

    /**
     * Toggles: pauses when playing, otherwise plays, so a missing playback state leads to play.
     */
    open fun resume() {
        val mediaController = mediaController ?: return
        val transportControls = mediaController.transportControls
        val playbackState = mediaController.playbackState

        if (playbackState?.isPlaying() == true) {
            transportControls.pause()
        } else {
            transportControls.play()
        }
    }

    fun updatePlayButton(state: PlaybackStateCompat?) {
        btnPlayPause?.let {
            it.setImageDrawable(
                ContextCompat.getDrawable(
                    it.context,
                    if (state != null && state.isPlaying()) R.drawable.ic_podcast_pause else R.drawable.ic_podcast_play
                )
            )
        }
    }

    /**
     * Only the elapsed-time label changes; e.g. position 75000 ms becomes 75 s, shown as 01:15,
     * and a null state shows 00:00.
     */
    fun updateSeekBar(state: PlaybackStateCompat?) {
        tvTimeElapsed?.text = DateUtils.formatElapsedTime(
            TimeUnit.MILLISECONDS.toSeconds(state?.position ?: 0L)
        )
    }

    override fun updateMetadata(metadata: MediaMetadataCompat?) {

        metadata?.let {
            // Duration is in milliseconds, the same unit as the progress set in
            // updatePlaybackState, so max and progress line up.
            sbProgress?.max = it.getLong(MediaMetadataCompat.METADATA_KEY_DURATION).toInt()
        }
        
    }

    override fun updatePlaybackState(state: PlaybackStateCompat) {
        if (isControlsMediaBeingPlayed()){
            val position = state.position
            tvTimeElapsed?.text = DateUtils.formatElapsedTime(
                TimeUnit.MILLISECONDS.toSeconds(position)
            )
            // Milestones are checked only while playing. If the track time list has no entry for
            // mediaUri, no milestone is reported, and the seek bar and button still update.
            if (state.isPlaying()){
                //check millstones
                val millstoneList: Array<String> = BasePodcastFrame.trackTimeList[mediaUri] ?: emptyArray()
                // With times ["0", "30000", "60000"] and position 45000 ms, index is 1; if
                // lastMillstoneIndex was -1 the listener gets (1, -1), and index 0 is never
                // reported on its own.
                val index = findMillstoneIndex(millstoneList,state.position)
                if (index != null && index > lastMillstoneIndex){
                    // toString turns a null mediaUri into the text "null".
                    millstoneListener?.onChange(index,lastMillstoneIndex,mediaUri.toString())
                    lastMillstoneIndex = index
                }
            }
            sbProgress?.progress = position.toInt()
            // Buffered position fills the secondary progress, which customizeProgress tints with
            // bufferedColor.
            sbProgress?.secondaryProgress = state.bufferedPosition.toInt()
            btnPlayPause?.let {
                it.setImageDrawable(
                    ContextCompat.getDrawable(
                        it.context,
                        if (state.isPlaying()) R.drawable.ic_podcast_pause else R.drawable.ic_podcast_play
                    )
                )
            }
        }
        else{
            // Updates for other media show the idle look: play icon and 00:00 elapsed, while the
            // seek bar keeps its last values.
            btnPlayPause?.let {
                it.setImageDrawable(
                    ContextCompat.getDrawable(
                        it.context,
                        R.drawable.ic_podcast_play
                    )
                )
                tvTimeElapsed?.text = DateUtils.formatElapsedTime(
                    0
                )
            }
        }

    }

    //uses the list of millstones to determine if a millstones progress has just been reached
    private fun findMillstoneIndex(timeList : Array<String>, timerMilliseconds : Long) : Int?{
        // Expects ascending millisecond strings, since the scan stops at the first time beyond the
        // position. Null when the list is empty or the position is before the first entry; a
        // non-numeric entry makes toLong throw NumberFormatException.
        var index : Int? = null

        for (i in timeList.indices){
            if (timerMilliseconds >= timeList[i].toLong()){
                index = i
            }
            else{
                break
            }
        }
        //returns last index before timerMilliseconds is greater than value
        return index
    }

    /**
     * Each override calls the superclass callback first and adds only a debug log, so the
     * behaviour stays that of AudioControlView.Callback.
     */
    protected inner class BasicAudioCallback : AudioControlView.Callback() {

        override fun onAudioInfoChanged(info: MediaControllerCompat.PlaybackInfo?) {
            super.onAudioInfoChanged(info)
            Timber.d("onAudioInfoChanged")
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            super.onMetadataChanged(metadata)
            Timber.d("onSessionEvent")
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            super.onPlaybackStateChanged(state)
            Timber.d("onPlaybackStateChanged")
        }

        override fun onSessionDestroyed() {
            super.onSessionDestroyed()
            Timber.d("onSessionDestroyed")
        }

        override fun onSessionEvent(event: String?, extras: Bundle?) {
            super.onSessionEvent(event, extras)
            Timber.d("onSessionEvent")
        }

        override fun onSessionReady() {
            super.onSessionReady()
            Timber.d("onSessionReady")
        }
    }

}
