/*
 * Turns a video item into a list frame whose holder shows a thumbnail, an optional description and
 * a play button. It either plays the video inline in a muted VideoPlayerView or hands the URL to
 * an activity through an intent. Factory builds the frame from VideoFrameParams under the "video"
 * key, and ViewHolderFactory inflates the holder for the same view type string that the frame
 * reports. In the holder, bind and onAppear call prepare, which resets the views and may call
 * play. play always calls stop first, so at most one player sits in videoPlayerContent, and full
 * screen moves that same player into a dialog and back.
 */
package com.sylavel.galdevia.video.frame

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.AccessibilityItem
import com.news.screens.transformer.VideoUriTransformer
import com.news.screens.ui.NCImageView
import com.news.screens.ui.video.ExoPlayerMediaSourceCreator
import com.news.screens.ui.video.SKExoPlayerErrorMessageProvider
import com.sylavel.galdevia.GaldeViaApplication
import com.sylavel.galdevia.video.R
import com.sylavel.galdevia.video.videoSubcomponent
import com.sylavel.galdevia.video.api.VideoIntentHelper
import com.sylavel.galdevia.video.api.VideoPlayerViewListener
import com.sylavel.galdevia.video.params.VideoFrameParams
import com.sylavel.galdevia.video.screen.VideoPlayerView
import javax.inject.Inject
import timber.log.Timber

/**
 * Each frame pulls its dependencies from the application's video subcomponent when it is built, so
 * the context's application must be a GaldeViaApplication or the cast in init throws.
 */
open class VideoFrame constructor(context: Context, params: VideoFrameParams) :
    Frame<VideoFrameParams>(context, params) {

    open class Injected {
        @Inject
        lateinit var intentHelper: VideoIntentHelper
    }

    /**
     * Returns the same literal as VIEW_TYPE_VIDEO_FRAME, which is the only type ViewHolderFactory
     * reports, so change both together.
     */
    override val viewType: String
        get() = "VideoFrame.VIEW_TYPE_VIDEO_FRAME"

    /**
     * Declared above init because property initializers and init blocks run in source order, and
     * the injection needs this holder to exist already.
     */
    val videoFrameInjected: Injected = Injected()

    init {
        (context.applicationContext as GaldeViaApplication).videoSubcomponent().inject(videoFrameInjected)
    }

    companion object {
        protected const val VIEW_TYPE_VIDEO_FRAME: String = "VideoFrame.VIEW_TYPE_VIDEO_FRAME"
    }

    /**
     * Creates frames for items with the "video" type key, and paramClass names VideoFrameParams as
     * their params type.
     */
    class Factory : FrameFactory<VideoFrameParams> {
        override fun make(context: Context, params: VideoFrameParams): VideoFrame {
            return VideoFrame(context, params)
        }

        override fun paramClass(): Class<VideoFrameParams> {
            return VideoFrameParams::class.java
        }

        override fun typeKey(): String = "video"
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_VIDEO_FRAME)
        }

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): ViewHolder {
            return ViewHolder(
                inflater.inflate(
                    R.layout.video_frame,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * inline and autoPlay are copied from params in bind. videoPlayer, the two full-screen buttons
     * and the dialog are set by play and cleared by the release step of stop.
     */
    open class ViewHolder constructor(itemView: View) :
        FrameViewHolderRegistry.FrameViewHolder<VideoFrame>(itemView) {

        var fullScreen: Boolean = false

        /**
         * Platform short animation time in milliseconds, used both for the fade-out in play and
         * for the fade-in in stop.
         */
        private val animationDuration: Int =
            itemView.context.resources.getInteger(android.R.integer.config_shortAnimTime)

        protected val videoPlayerContent: FrameLayout = itemView.findViewById(R.id.video_player_content)
        private var videoPlayer: VideoPlayerView? = null
        private var fullScreenEnter: View? = null
        private var fullScreenExit: View? = null
        private var fullScreenDialog: Dialog? = null
        private var animatorSet: AnimatorSet? = null
        protected val description: TextView = itemView.findViewById(R.id.description)
        protected val thumbnail: NCImageView = itemView.findViewById(R.id.thumbnail)
        protected val manualPlay: View = itemView.findViewById(R.id.manual_play)
        /**
         * Lazy, so the cast reads frame only on first use, which in this holder is the non-inline
         * branch of play, after bind has set frame.
         */
        protected val intentHelper: VideoIntentHelper by lazy {
            (frame as VideoFrame)
                .videoFrameInjected
                .intentHelper
        }

        private var inline = false
        private var autoPlay = false

        /**
         * Every call returns the holder to the idle state, with the play button shown and the
         * player container hidden, before autoplay is tried.
         */
        private fun prepare() {
            val frame = this.frame ?: return //no frame
            val params = frame.params

            val imageModel = params.thumbnail
            if (imageModel != null) {
                thumbnail.visibility = View.VISIBLE
                addImageRequest(frame.imageLoader.loadInto(imageModel, thumbnail))
            }

            val descriptionModel = params.description
            if (descriptionModel != null) {
                description.text = descriptionModel.text

                textStyleHelper.applyToTextView(
                    description,
                    descriptionModel,
                    1f,
                    colorStyles
                )

                // Also subscribes the description to later text scale changes; this is skipped
                // when textScale is null.
                textScale?.subscribe(description, colorStyles)
            }

            manualPlay.visibility = View.VISIBLE
            videoPlayerContent.visibility = View.GONE

            manualPlay.setOnClickListener {
                play()
            }

            // Autoplays only when the holder is visible and the frame is both inline and autoplay;
            // otherwise it waits for a click or for onVisibilityChange.
            if (checkAutoPlay()) {
                play()
            }
        }

        private fun checkAutoPlay(): Boolean {
            return isVisible() && inline && autoPlay
        }

        /**
         * Tears down any previous player first, then builds a new muted one and attaches it to
         * videoPlayerContent in both branches, though only the inline branch makes that container
         * visible.
         */
        private fun play() {
            stop(false)

            if (frame == null) {
                Timber.w("play called with a null frame, skipping.")
                return
            }

            val context = itemView.context

            val videoPlayer = VideoPlayerView(videoPlayerContent.context)
                .setVolume(0f)

            this.videoPlayer = videoPlayer
            videoPlayerContent.addView(videoPlayer)

            val fullScreenEnter = videoPlayer.findViewById<View>(R.id.full_screen_enter)
            val fullScreenExit = videoPlayer.findViewById<View>(R.id.full_screen_exit)
            this.fullScreenEnter = fullScreenEnter
            this.fullScreenExit = fullScreenExit
            // Each tap makes a new dialog and keeps it in fullScreenDialog, so that
            // leaveFullScreen and stop can dismiss it.
            fullScreenEnter.setOnClickListener {
                // Full-screen host for the player; back leaves full screen.
                val dialog = object : Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
                    override fun onBackPressed() {
                        if (fullScreen) {
                            leaveFullScreen()
                        } else {
                            super.onBackPressed()
                        }
                    }
                }
                fullScreenDialog = dialog
                enterFullScreen(dialog)
            }
            fullScreenExit.setOnClickListener {
                leaveFullScreen()
            }

            // Example: if the short animation time is 200 ms, the thumbnail and play button fade
            // from their current alpha to 0 over 200 ms while the video loads.
            if (inline) {
                fullScreenEnter.visibility = View.VISIBLE
                fullScreenExit.visibility = View.GONE

                // Stops any fade still running before the new one is stored in animatorSet.
                cancelAnimator()

                val set = AnimatorSet()
                set.playTogether(
                    ObjectAnimator.ofFloat(
                        thumbnail,
                        "alpha",
                        thumbnail.alpha,
                        0f
                    )
                )
                set.playTogether(
                    ObjectAnimator.ofFloat(
                        manualPlay,
                        "alpha",
                        manualPlay.alpha,
                        0f
                    )
                )

                set.interpolator = AccelerateDecelerateInterpolator()
                set.duration = animationDuration.toLong()
                set.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    // INVISIBLE rather than GONE keeps the thumbnail's layout space, so the frame
                    // height stays. Both alphas go back to 1 so the views are opaque the next time
                    // they are shown.
                    override fun onAnimationEnd(animation: Animator) {
                        thumbnail.visibility = View.INVISIBLE
                        thumbnail.alpha = 1f
                        manualPlay.visibility = View.GONE
                        manualPlay.alpha = 1f
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    // The URI is set when the fade starts, not when it ends, so loading overlaps
                    // the fade. A null frame or URL leaves the container hidden, and no video
                    // loads.
                    override fun onAnimationStart(animation: Animator) {

                        val frame = frame
                        if (frame == null) {
                            Timber.w("Failed to start the video because the VideoFrame was null.")
                            return
                        }

                        val params = frame.params
                        val url = params.url
                        if (url == null) {
                            Timber.w("Failed to start the video because the Url is null")
                            return
                        }

                        // The converted URI is used both as the player URI and to build the media
                        // source.
                        val uri = VideoUriTransformer().transform(url)
                        videoPlayerContent.visibility = View.VISIBLE

                        videoPlayer.setVideoUri(
                            uri,
                            videoPlayerViewListener,
                            visibilityListener,
                            errorMessageProvider,
                            getMediaSource(videoPlayer.context, uri),
                            true,
                            autoPlay,
                            params.description?.text
                        )
                    }
                })
                set.start()
                // Stored so that stop, a later play or onError can cancel it.
                animatorSet = set
            } else {

                // Non-inline frames never show the full-screen buttons or the container. The item
                // opens through an intent, or a short error toast appears when the URL is null.
                fullScreenEnter.visibility = View.GONE
                fullScreenExit.visibility = View.GONE

                val url = frame?.params?.url
                val description = frame?.params?.description?.text

                if (url == null) {
                    Toast.makeText(
                        context,
                        R.string.video_error,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // No activity starts when the helper returns null.
                    val intent = intentHelper?.createVideoIntent(url, title = description)
                    if (intent != null) {
                        context.startActivity(intent)
                    }
                }
            }
        }

        /**
         * Moves the player from the dialog back into the inline container before dismissing the
         * dialog. A view can have only one parent, so it is removed first. The player keeps the
         * volume that enterFullScreen set.
         */
        fun leaveFullScreen() {

            fullScreen = false

            videoPlayer?.let { player ->
                (player.parent as ViewGroup).removeView(player)
                videoPlayerContent.addView(player)
            }

            fullScreenDialog?.dismiss()
            fullScreenDialog = null
            fullScreenEnter?.visibility = View.VISIBLE
            fullScreenExit?.visibility = View.GONE
        }

        /**
         * Does nothing when no player exists. Otherwise the player is detached from
         * videoPlayerContent, unmuted and added to the dialog with -1, -1, which is MATCH_PARENT
         * for width and height.
         */
        private fun enterFullScreen(dialog: Dialog) {

            val player = videoPlayer ?: return
            fullScreen = true
            videoPlayerContent.removeView(player)
            player.setVolume(1f)
            dialog.addContentView(player, ViewGroup.LayoutParams(-1, -1))
            dialog.show()

            fullScreenEnter?.visibility = View.GONE
            fullScreenExit?.visibility = View.VISIBLE
        }

        /**
         * Works in two steps: first show the thumbnail and play button, then release the player
         * and clear the full-screen references. Unanimated, both run at once. Animated, the first
         * runs when the fade back to alpha 1 starts and the second when it ends, so the video
         * stays under the fading-in thumbnail until the fade finishes.
         */
        private fun stop(animated: Boolean = false) {

            // This must come first because an Android animator also delivers onAnimationEnd when
            // cancelled. A pending fade-out therefore runs its end block here, instead of hiding
            // the thumbnail after this stop has shown it.
            cancelAnimator()
            val setThumbAndPlayVisible = Runnable {
                thumbnail.visibility = View.VISIBLE
                manualPlay.visibility = View.VISIBLE
            }
            val release = Runnable {
                videoPlayer?.release()
                videoPlayer = null
                fullScreenDialog?.dismiss()
                fullScreenDialog = null
                fullScreenEnter = null
                fullScreenExit = null
                videoPlayerContent.removeAllViews()
                videoPlayerContent.visibility = View.GONE
            }
            if (animated) {
                val set = AnimatorSet()
                set.playTogether(ObjectAnimator.ofFloat(thumbnail, "alpha", thumbnail.alpha, 1f))
                set.playTogether(ObjectAnimator.ofFloat(manualPlay, "alpha", manualPlay.alpha, 1f))
                set.interpolator = AccelerateDecelerateInterpolator()
                set.duration = animationDuration.toLong()
                set.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        setThumbAndPlayVisible.run()
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        release.run()
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })
                set.start()
                animatorSet = set
            } else {
                setThumbAndPlayVisible.run()
                release.run()
            }
        }

        override fun onDestroyView() {
            super.onDestroyView()
            stop(false)
        }

        /**
         * Stops at once when the holder leaves, while onAppear only prepares, so playback resumes
         * only through a click or autoplay.
         */
        override fun onDisappear() {
            super.onDisappear()
            stop(false)
        }

        override fun onAppear() {
            super.onAppear()
            prepare()
        }

        /**
         * Any change other than becoming visible with autoplay stops the player with the fade,
         * including becoming visible without autoplay.
         */
        override fun onVisibilityChange(visible: Boolean) {
            super.onVisibilityChange(visible)
            if (visible && checkAutoPlay()) {
                play()
            } else {
                stop(true)
            }
        }

        /**
         * Only a running set is cancelled and cleared; a finished one stays referenced until the
         * next fade replaces it.
         */
        private fun cancelAnimator() {
            val set = animatorSet ?: return
            if (set.isRunning) {
                set.cancel()
                animatorSet = null
            }
        }

        /**
         * stop runs before the flags are read, and the flags are read before prepare, because the
         * autoplay check in prepare reads inline and autoPlay.
         */
        override fun bind(frame: VideoFrame) {
            super.bind(frame)

            stop(false)

            inline = frame.params.isInline
            autoPlay = frame.params.isAutoPlay

            prepare()
        }

        /**
         * Resetting the height to WRAP_CONTENT undoes any height that onVideoSizeChanged set from
         * the video size.
         */
        override fun unbind() {
            super.unbind()

            stop(false)
            thumbnail.setImageDrawable(null)

            thumbnail.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            thumbnail.requestLayout()
        }

        /**
         * DefaultDataSourceFactory takes the package-name string as its user agent. Subclasses can
         * override this to change how the source is built.
         */
        protected open fun getMediaSource(context: Context, videoUri: Uri): MediaSource {
            val dataSourceFactory = DefaultDataSourceFactory(context, "com.sylavel.galdevia")

            return ExoPlayerMediaSourceCreator.buildMediaSource(dataSourceFactory, videoUri, null, null)
        }

        /**
         * No controller visibility listener by default; subclasses may supply one, and it is
         * passed into setVideoUri on each inline play.
         */
        open val visibilityListener: PlayerControlView.VisibilityListener? get() = null

        /**
         * A new provider is built on every read, which means once per inline play.
         */
        protected open val errorMessageProvider: SKExoPlayerErrorMessageProvider
            get() = SKExoPlayerErrorMessageProvider()

        /**
         * The getter builds a new listener object each time it is read.
         */
        open val videoPlayerViewListener: VideoPlayerViewListener? get() = object : VideoPlayerViewListener {
            override fun onRenderedFirstFrame() {}

            // On a playback error, only a running fade is cancelled; the player stays attached
            // until stop.
            override fun onError(playbackException: PlaybackException) {
                cancelAnimator()
            }

            override fun onEnded() {}

            override fun onVideoSizeChanged(
                width: Int,
                height: Int,
                unappliedRotationDegrees: Int,
                pixelWidthHeightRatio: Float
            ) {
                // The thumbnail view is resized to the video's aspect only when params have no
                // thumbnail image. For example, a 1920 by 1080 video gives 1080 / 1920 = 0.5625,
                // so a 1000 px wide thumbnail becomes 562 px tall.
                if (frame != null) {
                    if (frame!!.params.thumbnail == null) {

                        val hwRatio = height.toFloat() / width

                        val params = thumbnail.layoutParams
                        params.height = (hwRatio * thumbnail.width).toInt()
                        thumbnail.layoutParams = params
                        requestLayout()
                    }
                }
            }
        }

        /**
         * Always opted in, because this holder relies on onVisibilityChange, onAppear and
         * onDisappear to start and stop playback.
         */
        override fun needsVisibleObserver(): Boolean {
            return true
        }

        override fun needsLifeCycle(): Boolean {
            return true
        }

        /**
         * Extends the inherited map rather than replacing it, so parent entries remain unless one
         * of these keys matches them.
         */
        override val viewToAccessibilityMap: Map<String, (item: AccessibilityItem) -> Unit> =
            super.viewToAccessibilityMap + mapOf(
                "description" to description.assignAccessibility(),
                "playButton" to manualPlay.assignAccessibility(),
                "thumbnail" to thumbnail.assignAccessibility()
            )
    }

    /**
     * Only the description gets frame text styles, since it is the only text view this holder
     * fills.
     */
    override fun setFrameTextStyle() {
        val params = this.params
        val textStyles = this.textStyles
        applyTextStylesToText(params.description, textStyles)
    }
}
