package com.news.screens.util.background

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.news.screens.R
import com.news.screens.models.base.Background
import com.news.screens.models.base.ColorBackground
import com.news.screens.models.base.GradientBackground
import com.news.screens.models.base.ImageBackground
import com.news.screens.models.base.VideoBackground
import com.news.screens.ui.NCImageView
import com.news.screens.ui.container.Container
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.background.animators.AnimatorFactory
import com.news.screens.util.styles.ColorStyleHelper
import com.news.screens.util.styles.GradientStyleHelper
import timber.log.Timber

@Suppress("LongParameterList", "TooManyFunctions")
open class ScreenBackgroundHelperImpl(
    val imageLoader: ImageLoader,
    val colorStyleHelper: ColorStyleHelper,
    val gradientStyleHelper: GradientStyleHelper,
    val animatorFactory: AnimatorFactory,
) : ScreenBackgroundHelper {
    private var currentBackground: Background? = null
    private var previousAnimator: Animator? = null
    private var exoPlayer: SimpleExoPlayer? = null

    /**
     * @param parent View that contains actual screen components and views.
     * @param container Mainly use for obtaining colors and gradient styles.
     */
    override fun setupScreenBackground(
        background: Background,
        parent: ViewGroup,
        container: Container,
    ) {
        // Setting up an equal background again does nothing. release() clears this, so the same
        // background can be applied afterwards.
        if (currentBackground == background) return
        currentBackground = background
        exoPlayer?.release()
        exoPlayer = null

        // On failure the fallback chain is walked, one fallback at a time, until one succeeds or
        // none is left.
        applyBackground(
            background = background,
            parent = parent,
            container = container,
            onSuccess = { applyBackgroundView(it, parent, container) },
            onFailure = { applyFallback(background.fallback, parent, container) },
        )
    }

    /**
     * Creates view from the background object and applies it to the parent.
     *
     * If creation of view failed then fallback background will be created instead and applied to the parent.
     * If fallback is not present then nothing more is applied.
     * @param background Background to be applied to the parent.
     * @param parent View that contains actual screen components and views.
     * @param container Mainly use for obtaining colors and gradient styles.
     */
    private fun applyFallback(
        background: Background?,
        parent: ViewGroup,
        container: Container,
    ) {
        // The end of the fallback chain: nothing new is added and whatever background is already
        // shown stays.
        if (background == null) return
        applyBackground(
            background = background,
            parent = parent,
            container = container,
            onSuccess = { applyBackgroundView(it, parent, container) },
            onFailure = { applyFallback(background.fallback, parent, container) },
        )
    }

    /**
     * Cancel last animation. Remove view associated with the last background.
     * Add current background.
     * Execute animation.
     *
     * @param backgroundView Background that needs to be set on the parent
     * @param parent View that contains actual screen components and views.
     * @param container Mainly use for obtaining colors and gradient styles.
     */
    private fun applyBackgroundView(
        backgroundView: View,
        parent: ViewGroup,
        container: Container,
    ) {
        container.background = null

        // Cancelling sends the running fade to onAnimationCancel, which removes its outgoing view.
        // This keeps at most two tagged backgrounds: the new one and the one now visible.
        previousAnimator?.cancel()

        // The tag is how background views are found among the parent's other children.
        backgroundView.tag = BACKGROUND_TAG

        val params = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        // A video view can reach onSuccess again each time its player becomes ready. Adding a view
        // that already has a parent would throw.
        if (backgroundView.parent == null) {
            // Index 0 puts the new view behind the screen content and behind the background that
            // is currently shown.
            parent.addView(backgroundView, 0, params)
        }

        // Example: the children are [new, old, content], so backgrounds is [0, 1].
        val backgrounds = mutableListOf<Int>()
        repeat(parent.childCount) { i ->
            val view = parent.getChildAt(i)
            if (view.tag == BACKGROUND_TAG) backgrounds.add(i)
        }

        // A single tagged view means this is the first background, so no animation is run.
        if (backgrounds.size > 1) {
            // Three or more means an outgoing view was never removed.
            require(backgrounds.size < 3) {
                "Something wrong happened and parent end up having more that 2 views as background.\n" +
                    "Probably this is caused by mix up in animation canceling."
            }

            // Index 1 is the older background, which lies above the new one. Animating it away
            // reveals the new one.
            animateBackgroundChange(backgrounds.map { parent.getChildAt(it) }[1])
        }
    }

    /**
     * Animates change of background.
     *
     * @param startBackground This background will be animated to be disappeared.
     */
    protected open fun animateBackgroundChange(startBackground: View) {
        val animator = animatorFactory.create(startBackground)
        // End, cancel and pause all remove the outgoing view, so an interrupted fade never leaves
        // it stacked.
        animator.setDuration(1500)?.addListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    (startBackground.parent as? ViewGroup)?.removeView(startBackground)
                }

                override fun onAnimationCancel(animation: Animator) = onAnimationEnd(animation)

                override fun onAnimationPause(animation: Animator) = onAnimationEnd(animation)
            },
        )
        animator.start()
        // Kept so that the next background change can cancel this animation.
        previousAnimator = animator
    }

    /**
     * Select specialized method based on the class type.
     *
     * @see applyColorBackground
     * @see applyGradientBackground
     * @see applyImageBackground
     *
     * @param background Background that needs to be applied
     * @param parent View that contains actual screen components and views.
     * @param container Mainly use for obtaining colors and gradient styles.
     * @param onSuccess Invoked if the creation of the view was successful with created view. Not null.
     * @param onFailure Invoked if there are any problems during creation of the view.
     */
    protected open fun applyBackground(
        background: Background?,
        parent: ViewGroup,
        container: Container,
        onSuccess: (backgroundView: View) -> Unit,
        onFailure: () -> Unit,
    ) {
        // Null and unknown types take the failure path, so their fallback is tried.
        when (background) {
            is ColorBackground -> applyColorBackground(background, parent, container, onSuccess, onFailure)
            is GradientBackground -> applyGradientBackground(background, parent, container, onSuccess, onFailure)
            is ImageBackground -> applyImageBackground(background, parent, container, onSuccess, onFailure)
            is VideoBackground -> applyVideoBackground(background, parent, container, onSuccess, onFailure)
            else -> {
                Timber.d("Unknown background received.")
                onFailure.invoke()
            }
        }
    }

    /**
     * Fetches
     * @see container obtain colorStyle with colorID from the background.
     * Uses colorStyle.color to set the background of the View.
     *
     * @see ScreenBackgroundHelperImpl.applyBackground for parameters description
     * @see applyColorBackground
     */
    protected open fun applyColorBackground(
        background: ColorBackground,
        parent: ViewGroup,
        container: Container,
        onSuccess: (backgroundView: View) -> Unit,
        onFailure: () -> Unit,
    ) {
        val color = colorStyleHelper.obtainColor(background.backgroundColorID, container.colorStyles)
        // A missing color style sends this to the fallback.
        if (color != null) {
            val backgroundView = View(parent.context).apply {
                setBackgroundColor(color.toInt())
            }
            onSuccess(backgroundView)
        } else {
            onFailure.invoke()
        }
    }

    /**
     * Fetches
     * @see container obtain gradient style with gradientID from the background.
     * Uses gradient.gradientDrawable to create GradientDrawable.
     * Uses GradientDrawable as a background for the View.
     *
     * @see ScreenBackgroundHelperImpl.applyBackground for parameters description
     * @see applyGradientBackground
     */
    protected open fun applyGradientBackground(
        background: GradientBackground,
        parent: ViewGroup,
        container: Container,
        onSuccess: (backgroundView: View) -> Unit,
        onFailure: () -> Unit,
    ) {
        val gradientDrawable = gradientStyleHelper.obtainGradientDrawable(
            background.gradientID,
            container.gradientStyles,
            container.colorStyles,
        )
        if (gradientDrawable != null) {
            val backgroundView = View(parent.context).apply {
                this.background = gradientDrawable
            }
            onSuccess(backgroundView)
        } else {
            onFailure.invoke()
        }
    }

    /**
     * Creates ImageView and filling it with image provided by @see imageLoader
     *
     * Fetches colorID from the background image
     * @see container obtain colorStyle with colorID from the background.
     * Uses colorStyle.color to set the background of the parent.
     *
     * @see ScreenBackgroundHelperImpl.applyBackground for parameters description
     * @see applyGradientBackground
     */
    protected open fun applyImageBackground(
        imageBackground: ImageBackground,
        parent: ViewGroup,
        container: Container,
        onSuccess: (backgroundView: View) -> Unit,
        onFailure: () -> Unit,
    ) {
        val imageView = NCImageView(parent.context)
        val requested = currentBackground

        // The load runs without blocking. A later load failure triggers the fallback, even though
        // the image view has already been passed to onSuccess.
        imageLoader.loadInto(
            imageBackground.image,
            imageView,
            { },
            { if (currentBackground === requested) onFailure() },
        )

        imageBackground.image.backgroundColorID?.let { colorID ->
            val color = colorStyleHelper.obtainColor(colorID, container.colorStyles)
            if (color != null) {
                // This color is set on the parent itself, not on the image view.
                parent.setBackgroundColor(color.toInt())
            }
        }
        onSuccess(imageView)
    }

    protected open fun applyVideoBackground(
        background: VideoBackground,
        parent: ViewGroup,
        container: Container,
        onSuccess: (backgroundView: View) -> Unit,
        onFailure: () -> Unit,
    ) {
        // Only one player is held. The previous one is released before it is replaced.
        exoPlayer?.release()
        // An overridden createPlayer must return a SimpleExoPlayer, or this cast throws.
        exoPlayer = createPlayer(parent.context) as SimpleExoPlayer
        val requested = currentBackground
        // The view is not attached here. applyBackgroundView adds it at index 0 with match-parent
        // params.
        val video = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.video_player_texture_view,
                parent, false,
            ) as PlayerView

        val mediaItem = MediaItem.fromUri(background.contentUrl)
        exoPlayer?.addMediaItem(mediaItem)
        exoPlayer?.prepare()
        // Plays at once, muted, and loops the single item.
        exoPlayer?.playWhenReady = true
        exoPlayer?.volume = 0f
        exoPlayer?.repeatMode = Player.REPEAT_MODE_ONE
        exoPlayer?.addListener(
            object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    when (playbackState) {
                        // The view is handed over only once the player is ready. STATE_READY can
                        // recur, and the parent check in applyBackgroundView covers that.
                        Player.STATE_READY -> if (currentBackground === requested) onSuccess(video)
                    }
                }

                override fun onPlayerError(error: PlaybackException) {
                    super.onPlayerError(error)
                    if (error is ExoPlaybackException) {
                        // Only source errors fall back. Other playback errors leave the current
                        // background in place.
                        if (error.type == ExoPlaybackException.TYPE_SOURCE) {
                            onFailure()
                        }
                    }
                }
            },
        )
        video.apply {
            player = exoPlayer
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            controllerAutoShow = false
        }
    }

    protected open fun createPlayer(context: Context): ExoPlayer {
        return SimpleExoPlayer.Builder(context)
            .build()
    }

    override fun release() {
        exoPlayer?.release()
        currentBackground = null
    }

    override fun willAppear() {
        exoPlayer?.play()
    }

    override fun willDisappear() {
        // Pausing is skipped when there is no player or it is not playing.
        if (exoPlayer?.isPlaying == true) {
            exoPlayer?.pause()
        }
    }

    companion object {
        private const val BACKGROUND_TAG = "background"
    }
}
