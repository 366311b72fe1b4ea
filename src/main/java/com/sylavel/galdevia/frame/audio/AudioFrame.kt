/*
 * Shows an audio item in a frame list and ties it to a shared background audio player service. The
 * frame gets an AudioPlayerServiceManager by injection, and its ViewHolder reaches that manager
 * through the bound frame. On bind, the holder shows the thumbnail and play overlay, styles the
 * controls, registers its connection listener and asks the manager to reattach. When the service
 * connects and is already playing this frame's media, the player is handed to the PlayerView and
 * the controls replace the overlay. When playback goes idle or ends, or the view is unbound or
 * destroyed, the listeners are detached.
 */
package com.sylavel.galdevia.frame.audio

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ImageButton
import android.widget.ImageView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerView
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.ui.NCImageView
import com.news.screens.util.color.ColorParserImpl
import com.sylavel.galdevia.R
import com.sylavel.galdevia.data.api.model.AudioFrameParams
import com.sylavel.galdevia.data.api.model.Media
import com.sylavel.galdevia.di.HasGaldeViaComponent
import com.sylavel.galdevia.frame.DebouncedOnClickListener
import com.sylavel.galdevia.ui.NKRouter
import com.sylavel.galdevia.ui.video.ExoPlayerEventListener
import com.sylavel.galdevia.util.ButtonUtils
import javax.inject.Inject

/**
 * A frame built from AudioFrameParams that owns the service manager its view holder uses.
 */
open class AudioFrame(context: Context, params: AudioFrameParams) : Frame<AudioFrameParams>(context, params) {

    /**
     * Set during init through the application component; the view holder only uses it inside
     * frame?.run or with(frame) blocks.
     */
    @Inject
    lateinit var audioPlayerServiceManager: AudioPlayerServiceManager

    override fun setFrameTextStyle() {
        // no op
    }

    override fun getViewType(): String {
        return VIEW_TYPE_AUDIO_FRAME
    }

    /**
     * The application context must implement HasGaldeViaComponent, or this cast throws.
     */
    init {
        (context.applicationContext as HasGaldeViaComponent).getGaldeViaComponent().inject(this)
    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<AudioFrame>(itemView) {

        protected val context: Context = itemView.context!!

        /**
         * Unlike the other views this one is not nullable, so the layout must contain
         * exo_player_view as a PlayerView or construction throws.
         */
        protected val playerView: PlayerView = itemView.findViewById<View>(R.id.exo_player_view) as PlayerView
        /**
         * These controls are looked up inside the PlayerView's controller layout and may be
         * missing, so every use of them is null-safe.
         */
        protected val buttonPlay: ImageButton? = playerView.findViewById(R.id.exo_play)
        protected val buttonPrev: ImageButton? = playerView.findViewById(R.id.exo_prev)
        protected val buttonRew: ImageButton? = playerView.findViewById(R.id.exo_rew)
        protected val buttonPause: ImageButton? = playerView.findViewById(R.id.exo_pause)
        protected val buttonFfwd: ImageButton? = playerView.findViewById(R.id.exo_ffwd)
        protected val buttonNext: ImageButton? = playerView.findViewById(R.id.exo_next)
        protected val progress: DefaultTimeBar? = playerView.findViewById(R.id.exo_progress)
        protected val layoutController: ViewGroup? = playerView.findViewById(R.id.playback_controller)
        /**
         * The play overlay and thumbnail come from the item layout itself; the overlay is
         * cross-faded against playerView.
         */
        protected val btnPlay: ImageView? = itemView.findViewById(R.id.btn_play)
        protected val imageView: NCImageView? = itemView.findViewById(R.id.thumbnail)

        /**
         * Holds the service's adapter only while it plays this frame's media; clearPlayerAdapter
         * resets it.
         */
        protected var playerAdapter: PlayerAdapter? = null

        /**
         * One fixed instance, so the same object that is added to the manager in bind can later be
         * removed.
         */
        private val connection = object : AudioPlayerServiceManager.ServiceConnectionListener {
            override fun onAudioServiceConnected(playerAdapter: PlayerAdapter) {
                this@ViewHolder.onAudioServiceConnected(playerAdapter)
            }

            override fun onAudioServiceDisconnected() {
                this@ViewHolder.onAudioServiceDisconnected()
            }
        }

        /**
         * Lazy and held in a field so add and remove get the same listener instance.
         */
        protected val eventListener: ExoPlayerEventListener by lazy {
            object : ExoPlayerEventListener() {
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    super.onPlayerStateChanged(playWhenReady, playbackState)
                    // When playback stops or finishes, this holder lets go of the adapter and
                    // brings the play overlay back over the player.
                    if (playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED) {
                        clearPlayerAdapter()
                        btnPlay?.run { crossFade(this, playerView) }
                    }
                }
            }
        }

        protected val notificationListener: PlayerAdapter.PlayerNotificationListener by lazy {
            object : PlayerAdapter.PlayerNotificationListener {
                override fun onNotificationStarted() {/*no-op*/
                }

                override fun onNotificationCancelled() {/*no-op*/
                }

                /**
                 * Built by the router from this frame's params and returns null when no frame is
                 * bound; the router must be an NKRouter or the cast throws.
                 */
                override fun getPendingIntent(): PendingIntent? {
                    return frame?.run { (router as NKRouter).getPendingIntentForAudio(this@ViewHolder.context, params) }
                }
            }
        }

        /**
         * Walks up from v's parent, asking each ancestor to stop (true) or resume (false)
         * intercepting touches, so scrolling containers don't take over a scrub gesture.
         */
        private fun attemptClaimDrag(v: ViewParent, claim: Boolean) {
            var p = v
            while (p is ViewGroup) {
                p = p.getParent()
                p!!.requestDisallowInterceptTouchEvent(claim)
            }
        }

        /**
         * Detaches both listeners before dropping the reference; when no adapter is held, only the
         * null assignment runs.
         */
        private fun clearPlayerAdapter() {
            playerAdapter?.run {
                removeEventListener(eventListener)
                removePlayerNotificationListener(notificationListener)
            }
            playerAdapter = null
        }

        /**
         * Each view animates alpha over 200 ms. setListener(null) clears any hide-on-end listener
         * that an earlier fade-out left on that view's animator.
         */
        internal fun crossFade(fadeIn: View?, fadeOut: View?) {
            fadeIn?.run {
                alpha = 0f
                visibility = View.VISIBLE
                animate().alpha(1f).setDuration(200).setListener(null)
            }
            fadeOut?.run {
                animate().alpha(0f).setDuration(200).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        visibility = View.GONE
                    }
                })
            }
        }

        /**
         * Styles the control background, then the time bar, then the button tints.
         */
        private fun customizeControls(params: AudioFrameParams) {
            customizePlayerControlLayout(params)
            customizeProgress(params)
            customizeButtons(params)
        }

        @SuppressLint("ClickableViewAccessibility")
        private fun handleProgressTouch() {
            // Returns the bar's own onTouchEvent result so scrubbing still works after the
            // ancestors are told to stop intercepting.
            progress?.setOnTouchListener { v, event ->
                var parent: ViewParent = v.getParent()
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> attemptClaimDrag(parent, true)
                    MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> attemptClaimDrag(parent, false)
                }
                v.onTouchEvent(event)
            }
        }

        /**
         * A timeout of 0 keeps the controller visible, and taps do not hide it; the video surface
         * is removed because only audio is shown.
         */
        private fun initializePlayerView() {
            with(playerView) {
                controllerShowTimeoutMs = 0
                controllerHideOnTouch = false
                removeView(videoSurfaceView)
            }
        }

        /**
         * Drops the adapter and stops listening for service connections for this frame.
         */
        private fun unBindFromServiceConnection() {
            clearPlayerAdapter()
            frame?.run { audioPlayerServiceManager.removeServiceConnectionListener(connection) }
        }

        /**
         * Media is always set; title, description and the thumbnail URL (as large icon) are added
         * only when present.
         */
        protected open fun buildAudioServiceIntent(params: AudioFrameParams): Intent {
            return AudioPlayerService.IntentBuilder(context).apply {
                media(params.media)
                params.title?.run { title(this) }
                params.description?.run { description(this) }
                params.thumbnail?.run { largeIconUrl(this.url) }
            }.build()
        }

        /**
         * One parsed color tints every button that exists; when controlsIconColor is null, nothing
         * is tinted.
         */
        protected open fun customizeButtons(params: AudioFrameParams) {
            params.controlsIconColor?.run {
                val color = ColorParserImpl.parse(this)
                arrayOf(buttonPlay,
                        buttonPrev,
                        buttonRew,
                        buttonPause,
                        buttonNext,
                        buttonFfwd)
                        .filterNotNull()
                        .forEach { ButtonUtils.tintButton(it, color) }
            }
        }

        protected open fun customizePlayerControlLayout(params: AudioFrameParams) {
            layoutController?.run {
                params.controlsBackground?.run {
                    setBackgroundColor(ColorParserImpl.parse(this))
                }
            }
        }

        /**
         * Each track color is applied only when its param is set.
         */
        protected open fun customizeProgress(params: AudioFrameParams) {
            progress?.apply {
                params.trackBackgroundColor?.run {
                    setUnplayedColor(ColorParserImpl.parse(this))
                }

                (params.trackSecondaryProgressColor
                        ?: params.trackBackgroundColor)?.run {
                    ColorParserImpl.parse(this)?.run {
                        setBufferedColor(this)
                    }
                }

                params.trackProgressColor?.run {
                    setPlayedColor(ColorParserImpl.parse(this))
                }

                params.progressIndicatorColor?.run {
                    setScrubberColor(ColorParserImpl.parse(this))
                }
            }
        }

        /**
         * The adapter is stored first so prepareAudio can use it. If the service is playing other
         * media, the else branch drops it again and the overlay stays.
         */
        protected open fun onAudioServiceConnected(playerAdapter: PlayerAdapter) {
            this.playerAdapter = playerAdapter
            if (shouldAttachPlayerAdapter(playerAdapter.nowPlayingMedia)) {
                prepareAudio()
                playerAdapter.setPlayerNotificationListener(notificationListener)
                playerAdapter.addEventListener(eventListener)
                btnPlay?.run { crossFade(playerView, this) }
            } else {
                clearPlayerAdapter()
            }
        }

        protected open fun onAudioServiceDisconnected() {}

        /**
         * Subclasses can override this to react to the overlay tap in other ways; by default it
         * starts playback.
         */
        protected open fun onButtonPlayClicked(params: AudioFrameParams, btn: ImageView?) {
            play(params)
        }

        override fun onDestroyView() {
            unBindFromServiceConnection()
            super.onDestroyView()
        }

        protected open fun play(params: AudioFrameParams) {
            frame?.run {
                audioPlayerServiceManager.play(buildAudioServiceIntent(params))
            }
        }

        /**
         * Binds the service's player to the view and shows its controls, then resumes only when
         * shouldStartPlayback allows it.
         */
        protected open fun prepareAudio() {
            playerAdapter?.run adapter@{
                player?.run {
                    playerView.player = this
                    playerView.showController()
                    if (shouldStartPlayback(this@adapter)) {
                        this@adapter.play()
                    }
                }
            }
        }

        /**
         * Matches on contentUrl. When this frame has no content URL, the comparison is against
         * false and so is never true.
         */
        protected open fun shouldAttachPlayerAdapter(nowPlayingMedia: Media?): Boolean {
            return nowPlayingMedia?.contentUrl ==
                    (frame?.params?.media?.contentUrl ?: false)
        }

        /**
         * Example: state READY and paused gives false, so reattaching to a paused track leaves it
         * paused; state BUFFERING gives true.
         */
        protected fun shouldStartPlayback(playerAdapter: PlayerAdapter): Boolean {
            return playerAdapter.playbackState != Player.STATE_READY || playerAdapter.isPlaying
        }

        /**
         * Unbinding also releases the service link so a recycled holder doesn't react to another
         * frame's playback.
         */
        override fun unbind() {
            super.unbind()
            unBindFromServiceConnection()
        }

        /**
         * Order matters: the views are styled before the connection listener is registered, and
         * reAttach then lets a running service call back into onAudioServiceConnected.
         */
        override fun bind(frame: AudioFrame) {
            super.bind(frame)
            var params = frame.params
            imageView?.run image@{
                // Shows and loads the thumbnail when params have one and hides it otherwise; the
                // load request is tracked with addImageRequest.
                visibility = params.thumbnail?.run {
                    addImageRequest(frame.imageLoader.loadInto(this, this@image))
                    View.VISIBLE
                } ?: View.GONE
            }

            btnPlay?.run {
                // Debounced so rapid taps don't send repeated play requests.
                setOnClickListener(object : DebouncedOnClickListener() {
                    override fun onDebouncedClick(v: View?) {
                        onButtonPlayClicked(params, btnPlay)
                    }
                })
                // Starts each bind with the overlay shown and the player hidden until a matching
                // service connection swaps them.
                crossFade(this, playerView)
            }

            initializePlayerView()
            customizeControls(params)
            handleProgressTouch()

            with(frame) {
                audioPlayerServiceManager.addServiceConnectionListener(connection)
                audioPlayerServiceManager.reAttach(buildAudioServiceIntent(params), connection)
            }
        }

        /**
         * Opts in to lifecycle callbacks so onDestroyView can release the service connection.
         */
        override fun needsLifeCycle(): Boolean {
            return true
        }
    }

    class ViewHolderFactory : FrameViewHolderFactory<AudioFrame.ViewHolder> {
        /**
         * Inflates audio_frame without attaching it to the parent.
         */
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): AudioFrame.ViewHolder {
            val view = inflater.inflate(R.layout.audio_frame, parent, false)
            return AudioFrame.ViewHolder(view)
        }

        override fun getViewTypes(): Array<String> {
            return arrayOf(AudioFrame.VIEW_TYPE_AUDIO_FRAME)
        }

    }

    /**
     * Registers under the "audio" type key and builds frames from AudioFrameParams.
     */
    class Factory : FrameFactory<AudioFrameParams> {

        override fun paramClass(): Class<AudioFrameParams> {
            return AudioFrameParams::class.java
        }

        override fun make(context: Context, audioFrameParams: AudioFrameParams): AudioFrame {
            return AudioFrame(context, audioFrameParams)
        }

        override fun typeKey(): String {
            return "audio"
        }

    }

    companion object {
        /**
         * Shared by getViewType and the view holder factory so frames and holders agree on one
         * view type.
         */
        protected const val VIEW_TYPE_AUDIO_FRAME = "AudioFrame.VIEW_TYPE_AUDIO_FRAME"
    }
}
