/*
 * Hosts an ExoPlayer `PlayerView` with mute/unmute buttons and can hand playback over to a Cast
 * receiver. `setVideoUri` is the entry point: it builds a fresh local player, attaches the media
 * source and event listeners, and builds a `MediaItem` for later handoff. It then either tries
 * Cast through `playOnCast` or prepares locally. `switchPlayer` moves the media item, position and
 * play state between the local player and the `CastPlayer`. The Cast session listener calls
 * `switchPlayer` again as sessions start and end.
 */
package com.sylavel.galdevia.video.screen

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import com.news.screens.ui.video.ExoPlayerMediaSourceCreator
import com.news.screens.ui.video.SKExoPlayerErrorMessageProvider
import com.sylavel.galdevia.GaldeViaApplication
import com.sylavel.galdevia.chromecast.CastUtils
import com.sylavel.galdevia.video.R
import com.sylavel.galdevia.video.VideoConfig
import com.sylavel.galdevia.video.api.VideoPlayerViewListener
import com.sylavel.galdevia.video.videoSubcomponent
import javax.inject.Inject
import timber.log.Timber

/**
 * Renders exoplayer UI and adds volume buttons; also handles Cast playback, audio focus
 * and playback errors
 */
open class VideoPlayerView : FrameLayout {

    companion object {

        const val VIDEO_PLAYER_VIEW_TAG = "SKVideoPlayerView"
    }

    protected val playerView: PlayerView

    protected val progressBar: ProgressBar
    protected val volumeOn: View
    protected val volumeOff: View

    /**
     * Field-injection target filled in the three-argument constructor, before anything reads
     * `config`.
     */
    private val injected = Injected()
    /**
     * Current volume, from 0f (muted) upward; it is applied to each new player that `setVideoUri`
     * builds.
     */
    protected var volume = 0f

    /**
     * Source passed to the player in `setVideoUri`; the error-retry tap only re-prepares when this
     * is non-null.
     */
    var exoPlayerMediaSource: MediaSource? = null

    protected var exoPlayer: SimpleExoPlayer? = null

    /**
     * Built by `createMediaItem` during `setVideoUri`; `switchPlayer` reads it, so a switch before
     * `setVideoUri` would hit an uninitialized lateinit.
     */
    lateinit var mediaItem: MediaItem

    /**
     * Created lazily on the first `playOnCast`; it stays null when no Cast context can be
     * obtained.
     */
    protected var castPlayer: CastPlayer? = null

    constructor(context: Context) : this(context, null) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        (context.applicationContext as GaldeViaApplication).videoSubcomponent().inject(injected)
        init()

        LayoutInflater.from(context).inflate(R.layout.video_player_view, this, true)
        playerView = findViewById(R.id.exo_player_view)
        progressBar = findViewById(R.id.progress_bar)
        volumeOn = findViewById(R.id.volume_on)
        volumeOff = findViewById(R.id.volume_off)

        volumeOn.setOnClickListener {
            setVolume(0f)
        }

        volumeOff.setOnClickListener {
            setVolume(1f)
        }

        // The view starts muted, with `volumeOff` visible as the unmute button.
        setVolume(0f)
    }

    protected val config get() = injected.config

    private fun init() {
        tag = VIDEO_PLAYER_VIEW_TAG
    }

    fun hideVolume() {
        volumeOn.visibility = View.GONE
        volumeOff.visibility = View.GONE
    }

    /**
     * Prepares the error layout; tapping the error message retries playback
     */
    protected fun onDisplayPlaybackError(playbackException: PlaybackException) {
        Timber.d("Preparing error recovery layout for ExoPlaybackException %s", playbackException.message)
        // The controller is turned off so it can't cover or steal taps from the error message
        // below.
        val s = playerView
        s.controllerAutoShow = false
        s.controllerHideOnTouch = false
        s.useController = false
        s.hideController()
        playerView.findViewById<View>(R.id.exo_error_message).setOnClickListener {
            // Retry re-prepares the existing player with the media source it already holds;
            // nothing happens once `release` has nulled the player.
            if (exoPlayer != null && exoPlayerMediaSource != null) {
                progressBar.visibility = View.VISIBLE
                exoPlayer?.prepare()
            }
        }
    }

    fun playExoPlayerVideo() {
        exoPlayer?.prepare()
    }

    fun playOnCast() {
        val castContext = CastUtils.safeGetCastContext(context)
        // The `CastPlayer` and its listener are created once; after that, each call only checks
        // session availability.
        if (castPlayer == null) {
            castPlayer = castContext?.let { CastPlayer(it) }
            castPlayer?.setSessionAvailabilityListener(createSessionAvailabilityListener())
        }

        // If the Cast context is null, `castPlayer` stays null, this check is false and playback
        // falls back to local.
        if (castPlayer?.isCastSessionAvailable == true) {
            progressBar.visibility = View.GONE
            hideVolume()
            // Local volume controls are hidden because playback moves to the receiver.
            exoPlayer?.let { switchPlayer(it, castPlayer!!) }
        } else {
            playExoPlayerVideo()
        }
    }

    fun release() {
        exoPlayer?.release()
        exoPlayer = null
        // The cast player itself is kept, so a later `playOnCast` reuses it without re-adding a
        // listener.
        castPlayer?.setSessionAvailabilityListener(null)
    }

    /**
     * Overridable so subclasses can react differently to Cast session changes.
     */
    protected open fun createSessionAvailabilityListener(): SessionAvailabilityListener {
        return CastSessionAvailabilityListener()
    }

    fun setVideoUri(
        videoUri: Uri,
        playerViewListener: VideoPlayerViewListener?,
        visibilityListener: PlayerControlView.VisibilityListener?,
        skExoPlayerErrorMessageProvider: SKExoPlayerErrorMessageProvider?,
        exoPlayerMediaSource: MediaSource?,
        playWhenReady: Boolean,
        resetState: Boolean,
        strVideoDesc: String?
    ) {
        // Each call replaces the previous player, so listeners added to the old one go away with
        // it.
        exoPlayer?.release()
        exoPlayer = SimpleExoPlayer.Builder(context)
            .setTrackSelector(DefaultTrackSelector(context))
            .setAudioAttributes(createAudioAttributes(), true)
            .build()
        // The stored volume carries over, so a muted view stays muted for the new video.
        exoPlayer?.playWhenReady = playWhenReady
        exoPlayer?.volume = volume
        playerView.player = exoPlayer
        playerView.controllerHideDuringAds = true
        if (skExoPlayerErrorMessageProvider != null) {
            playerView.setErrorMessageProvider(skExoPlayerErrorMessageProvider)
        }
        playerView.hideController()
        playerView.setControllerVisibilityListener(visibilityListener)
        playerView.findViewById<TextView>(R.id.exo_error_message).setTextColor(
            ContextCompat.getColor(
                context,
                android.R.color.white
            )
        )

        exoPlayer?.addListener(PlayerEventForwarder(playerViewListener, this))

        (if (exoPlayerMediaSource != null) {
            exoPlayerMediaSource
        } else {
            // Without a supplied source, one is built from the URI, with a user agent derived from
            // the app's label.
            val dataSourceFactory = DefaultDataSourceFactory(
                context,
                Util.getUserAgent(
                    context,
                    context.applicationInfo.loadLabel(context.packageManager).toString()
                )
            )
            ExoPlayerMediaSourceCreator.buildMediaSource(
                dataSourceFactory,
                videoUri,
                null,
                null
            )
        }).let {
            this.exoPlayerMediaSource = it

            // A second listener is added on top of `PlayerEventForwarder`; both receive the same
            // player events.
            exoPlayer?.addListener(PlaybackStatusViewUpdater(playerViewListener, this))

            this.exoPlayerMediaSource?.let { source -> exoPlayer?.setMediaSource(source) }
            // The media item carries the URI and title because a receiver cannot take the local
            // `MediaSource`.
            createMediaItem(videoUri, strVideoDesc)
        }

        // With Chromecast enabled, `playOnCast` still prepares locally when no session is
        // available.
        if (config.isChromecastEnabled) {
            playOnCast()
        } else {
            playExoPlayerVideo()
        }
    }

    /**
     * Passing true to `setAudioAttributes` lets ExoPlayer request and manage audio focus.
     */
    protected fun createAudioAttributes() = AudioAttributes.Builder()
        .setUsage(C.USAGE_MEDIA)
        .setContentType(C.CONTENT_TYPE_MOVIE)
        .build()

    protected fun createMediaItem(videoUri: Uri, strVideoDesc: String?) {
        mediaItem = MediaItem.Builder()
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(strVideoDesc).build()
            )
            .setMimeType(MimeTypes.VIDEO_UNKNOWN)
            .setUri(videoUri)
            .build()
    }

    /**
     * Any value at or below 0f counts as muted, so `setVolume(0.5f)` shows `volumeOn` (the mute
     * button). The function returns this view for chaining.
     */
    fun setVolume(volume: Float) = apply {
        this.volume = volume
        exoPlayer?.volume = volume
        volumeOn.visibility = if (volume <= 0f) View.GONE else View.VISIBLE
        volumeOff.visibility = if (volume <= 0f) View.VISIBLE else View.GONE
    }

    /**
     * The target player is not prepared here. When switching back to local playback,
     * `playExoPlayerVideo` runs afterwards to do that.
     */
    protected open fun switchPlayer(fromPlayer: Player, toPlayer: Player) {
        playerView.player = toPlayer
        // Player state management.
        val playbackState: Int = fromPlayer.playbackState
        // Save mPlayer state
        var playWhenReady = false
        var windowIndex: Long = C.TIME_UNSET
        // State is carried over only while buffering or ready. For example, a player READY at
        // 12000 ms hands over position 12000 and its `playWhenReady`. An ended or idle player
        // hands over the default start and paused.
        if (playbackState != Player.STATE_ENDED && playbackState != Player.STATE_IDLE) {
            playWhenReady = fromPlayer.playWhenReady
            windowIndex = fromPlayer.currentPosition
        }
        // Stopping the source player first keeps the local and remote players from playing at the
        // same time.
        fromPlayer.stop()
        if (windowIndex != C.TIME_UNSET) {
            // The second argument is the start position in milliseconds.
            toPlayer.setMediaItem(mediaItem, windowIndex)
        } else {
            toPlayer.setMediaItem(mediaItem)
        }

        // Plays the mediaItem.
        toPlayer.playWhenReady = playWhenReady
    }

    /**
     * Inner class, so its callbacks act on this view's players and mediaItem.
     */
    protected inner class CastSessionAvailabilityListener : SessionAvailabilityListener {
        /**
         * Called when a Cast session has started and the user wishes to control playback on a
         * remote Cast receiver rather than play audio/video locally.
         */
        override fun onCastSessionAvailable() {
            // Re-enters `playOnCast`, which now sees the session as available and switches to the
            // `CastPlayer`.
            playOnCast()
        }

        /**
         * Called when a Cast session has ended; playback moves back to the local player.
         */
        override fun onCastSessionUnavailable() {
            // `castPlayer` is non-null here because this listener is only registered on it.
            exoPlayer?.let {
                switchPlayer(castPlayer!!, it)
            }
            // Sound is turned back on after returning from Cast, unlike the muted default for
            // fresh views.
            setVolume(1f)
            playExoPlayerVideo()
        }
    }

    /**
     * Holder for injected fields, filled by the video subcomponent in the constructor.
     */
    class Injected {

        @Inject
        lateinit var config: VideoConfig
    }
}
