/*
 * A playback control bar that mirrors a MediaControllerCompat session in its play/pause, rewind
 * and fast-forward buttons, its elapsed and total time labels and its seek bar, and sends user
 * actions back through the controller's transport controls. setMediaController is the entry point:
 * it registers a Callback, which forwards metadata and playback-state changes to updateMetadata
 * and updatePlaybackState, and starts a self-reposting runnable that calls the same two methods
 * every updateInterval milliseconds. Detaching from the window passes null, which unregisters the
 * callback and stops polling. The seek bar works in milliseconds throughout, so its max, progress
 * and seeks use the session's own units. Separate setters restyle the icons, time labels and seek
 * bar.
 */
package com.sylavel.galdevia.audio.app.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.Text
import com.news.screens.util.extensions.dpToPx
import com.news.screens.util.extensions.lazyNotThreadSafe
import com.news.screens.util.styles.TextStyleHelper
import com.sylavel.galdevia.GaldeViaApplication
import com.sylavel.galdevia.audio.R
import com.sylavel.galdevia.audio.audioSubcomponent
import com.sylavel.galdevia.frame.DebouncedOnClickListener

import java.util.concurrent.TimeUnit

import javax.inject.Inject

open class AudioControlView : ConstraintLayout {
    constructor(context: Context) : super(context) {
        val app = context.applicationContext as GaldeViaApplication
        // Property initializers such as injected run before this body, so the instance exists when
        // injection fills it. The application context must be a GaldeViaApplication or the cast
        // throws.
        app.audioSubcomponent().inject(injected)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val app = context.applicationContext as GaldeViaApplication
        app.audioSubcomponent().inject(injected)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val app = context.applicationContext as GaldeViaApplication
        app.audioSubcomponent().inject(injected)
    }

    /**
     * Optional attached [MediaControllerCompat] instance. Can be `null`.
     */
    protected var mediaController: MediaControllerCompat? = null
        /**
         * Only setMediaController changes this, so callback registration and the polling loop
         * always follow the controller it holds.
         */
        private set

    /**
     * Callback for the [mediaController]. Cached so we can unregister it when the
     * [MediaControllerCompat] instance changes.
     */
    protected var callback: MediaControllerCompat.Callback? = null
        private set

    /**
     * Milliseconds between polling refreshes; read on each repost, so a change applies from the
     * next tick.
     */
    open var updateInterval: Long = 200L

    /**
     * Polling is needed because the playback position moves without the session sending a state
     * change. Each run refreshes both metadata and state, then reposts itself. Once
     * mediaController is null the let block is skipped, so no repost happens and the loop ends.
     * The post also does nothing while handler is null, which View returns when the view is not
     * attached.
     */
    protected open val updateRunnable: Runnable = object : Runnable {
        override fun run() {
            mediaController?.let {
                updateMetadata(it.metadata)
                it.playbackState?.let { state -> updatePlaybackState(state) }
                handler?.postDelayed(this, updateInterval)
            }
        }
    }

    /**
     * Holds the injected dependencies; the constructors hand this object to the audio subcomponent
     * to populate.
     */
    private val injected = Injected()

    /**
     * Reading this throws if injection has not set the lateinit field.
     */
    private val textStyleHelper: TextStyleHelper
        get() = injected.textStyleHelper

    class Injected {
        @Inject
        lateinit var textStyleHelper: TextStyleHelper
    }

    /**
     * Goes through updateTextViewValue, so styled placeholder text keeps its spans, unlike
     * resetTextStyle, which assigns plain strings.
     */
    private fun clearTextViews() {
        tvTimeElapsed?.let { updateTextViewValue(it, context.getString(R.string.nk_audio_time_label)) }
        tvTimeTotal?.let { updateTextViewValue(it, context.getString(R.string.nk_audio_time_label)) }
        tvTimeDivider?.let { updateTextViewValue(it, context.getString(R.string.nk_audio_time_divider)) }
    }

    /**
     * Create the [MediaControllerCompat.Callback] instance.
     * Override to provide your own implementation.
     */
    protected open fun createCallback(): MediaControllerCompat.Callback = Callback()

    /**
     * Cached so updatePlaybackState can compare the button's current drawable by reference and
     * skip redundant swaps.
     */
    private val playDrawable: Drawable? by lazyNotThreadSafe { ContextCompat.getDrawable(context, R.drawable.nk_audio_play) }
    private val pauseDrawable: Drawable? by lazyNotThreadSafe { ContextCompat.getDrawable(context, R.drawable.nk_audio_pause) }

    /* Measures the view and fixes its layout size to the measured dimensions */
    private fun setMeasuredDimensions(view: View) {
        // A measure spec of 0 is UNSPECIFIED in both directions, so the view reports its natural
        // content size. The view must already have layout params, since they are written next.
        view.measure(0, 0)
        view.layoutParams.width = view.measuredWidth
        view.layoutParams.height = view.measuredHeight
    }

    /* Sets the time label views to their measured size */
    private fun setTimeLabelsMeasuredDimensions() {
        tvTimeElapsed?.let { setMeasuredDimensions(it) }
        tvTimeTotal?.let { setMeasuredDimensions(it) }
    }

    /* Updates the text of a given text view with a new value. If the original text is a SpannableString
     * style will be preserved. */
    private fun updateTextViewValue(textView: TextView, value: String) {
        // The builder copies the current text with its spans and then swaps all of its characters
        // for the new value.
        val formattedValue: CharSequence =
        if (textView.text is SpannableString) {
            val builder = SpannableStringBuilder(textView.text)
            builder.replace(0, builder.length, value)
            builder
        } else {
            value
        }
        textView.text = formattedValue
    }

    // Buttons
    open val btnPlayPause: ImageButton? by lazyNotThreadSafe { findViewById<ImageButton>(R.id.play_pause)?.apply { setOnClickListener(onPlayPause) } }
    open val btnRewind: ImageButton? by lazyNotThreadSafe { findViewById<ImageButton>(R.id.rewind)?.apply { setOnClickListener(onRewind) } }
    open val btnFastForward: ImageButton? by lazyNotThreadSafe { findViewById<ImageButton>(R.id.fast_forward)?.apply { setOnClickListener(onFastForward) } }
    // Time views
    open val tvTimeElapsed: TextView? by lazyNotThreadSafe { findViewById<TextView>(R.id.time_elapsed) }
    open val tvTimeTotal: TextView? by lazyNotThreadSafe { findViewById<TextView>(R.id.time_total) }
    open val tvTimeDivider: TextView? by lazyNotThreadSafe { findViewById<TextView>(R.id.time_divider) }
    // Progress bar
    open val sbProgress: SeekBar? by lazyNotThreadSafe { findViewById<SeekBar>(R.id.progress)?.apply { setOnSeekBarChangeListener(onSeek) } }

    /**
     * Initializes all views, no more elements need to be found after this.
     *
     * This method can and should be overriden to find any additional views
     * that the control requires.
     */
    @CallSuper
    protected open fun initViews() {
        // Building the array reads each view property, which runs its delegate and so looks up the
        // view and attaches its listener.
        val objects: Array<Any?> = arrayOf(
                btnPlayPause,
                btnRewind,
                btnFastForward,
                tvTimeElapsed,
                tvTimeTotal,
                tvTimeDivider,
                sbProgress
        )

        objects.forEach { it }
    }

    /**
     * Attach a [MediaControllerCompat] instance. Initializes views and starts
     * polling for playback position updates.
     */
    @CallSuper
    open fun setMediaController(newController: MediaControllerCompat?) {
        // Removing any pending run first keeps a second polling loop from starting when a
        // controller is replaced.
        handler?.removeCallbacks(updateRunnable)

        // The old callback is unregistered from the old controller before the field changes;
        // otherwise it would keep pushing updates into this view.
        mediaController?.let {
            callback?.let { cb ->
                it.unregisterCallback(cb)
                callback = null
            }
        }

        mediaController = newController
        newController?.let {
            // Views are looked up and listeners attached only when a real controller arrives.
            initViews()
            createCallback().let { callback ->
                it.registerCallback(callback)
                this.callback = callback
            }
            // Runs synchronously once, so the UI reflects the new session at once, and then keeps
            // the loop going through its repost.
            updateRunnable.run()
        }
    }

    /**
     * Only STATE_PLAYING counts: buffering, paused or any other state shows the play icon and
     * makes the button send play.
     */
    protected open fun PlaybackStateCompat.isPlaying() =
            state == PlaybackStateCompat.STATE_PLAYING

    /**
     * Called by the [Callback] class whenever a metadata update occurs.
     *
     * Override to make additional UI updates or disable existing ones.
     *
     * @param metadata Optional [MediaMetadataCompat] instance.
     */
    protected open fun updateMetadata(metadata: MediaMetadataCompat?) {
        // MediaMetadataCompat returns 0 for a missing duration, and null metadata also yields 0,
        // so the labels show zero time and the seek bar max becomes 0.
        val duration: Long? = metadata?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)
        // For example, 125000 ms becomes 125 seconds, which formatElapsedTime renders as two
        // minutes and five seconds.
        val totalSeconds = duration?.let { TimeUnit.MILLISECONDS.toSeconds(it) } ?: 0L

        tvTimeTotal?.let {
            val totalTime = DateUtils.formatElapsedTime(totalSeconds)
            updateTextViewValue(it, totalTime)
        }

        // The max stays in milliseconds, matching the positions written as progress and the value
        // onSeek passes to seekTo.
        sbProgress?.max = duration?.toInt() ?: 0
    }

    /**
     * Called by the [Callback] class whenever a playback state update
     * occurs.
     *
     * Override to make additional UI updates or disable existing ones.
     *
     * @param state The current [PlaybackStateCompat] object.
     */
    protected open fun updatePlaybackState(state: PlaybackStateCompat) {
        tvTimeElapsed?.let {
            // state.position is in milliseconds and is truncated to whole seconds, so 59999 ms
            // shows as 59 seconds.
            val elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(state.position)
            val elapsedTime = DateUtils.formatElapsedTime(elapsedSeconds)
            updateTextViewValue(it, elapsedTime)
        }

        sbProgress?.apply {
            progress = state.position.toInt()
            // The buffered position drives the secondary track, in the same millisecond units as
            // progress.
            secondaryProgress = state.bufferedPosition.toInt()
        }

        btnPlayPause?.apply {
            // While playing, the button shows pause, since pressing it then pauses.
            val drawable = when {
                state.isPlaying() -> pauseDrawable
                else -> playDrawable
            }

            if (drawable != null && drawable != this.drawable) {
                setImageDrawable(drawable)
            }
        }
    }

    /* Resets the time labels, the progress and the play button */
    fun reset() {
        // The seek bar max is left as it is. If a controller is still attached, the next polling
        // tick overwrites these values again.
        clearTextViews()
        sbProgress?.progress = 0
        sbProgress?.secondaryProgress = 0
        // This loads a fresh drawable rather than the cached playDrawable, so the next state
        // update may set the image again even when nothing has changed.
        btnPlayPause?.let { it.setImageDrawable(ContextCompat.getDrawable(it.context, R.drawable.nk_audio_play)) }
    }

    fun resetTextStyle() {
        tvTimeElapsed?.text = context.getString(R.string.nk_audio_time_label)
        tvTimeTotal?.text = context.getString(R.string.nk_audio_time_label)
        tvTimeDivider?.text = context.getString(R.string.nk_audio_time_divider)

        // Sizes are measured from the plain placeholder strings just assigned.
        setTimeLabelsMeasuredDimensions()
    }

    /* Function to handle the recolorization of the icons transportion */
    fun setIconColor(@ColorInt color: Int) {
        // ImageView.setColorFilter(int) tints with SRC_ATOP, so the icon keeps its shape and takes
        // the given color.
        btnPlayPause?.setColorFilter(color)
        btnRewind?.setColorFilter(color)
        btnFastForward?.setColorFilter(color)
    }

    open inner class Callback : MediaControllerCompat.Callback() {
        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            super.onMetadataChanged(metadata)
            updateMetadata(metadata)
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            super.onPlaybackStateChanged(state)
            // A null state is ignored, leaving the previous UI in place.
            state?.let { updatePlaybackState(it) }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Passing null unregisters the callback and stops the polling loop, so a detached view
        // holds no session callbacks.
        setMediaController(null)
    }

    open val onPlayPause: View.OnClickListener? = object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            mediaController?.let {
                val transportControls = it.transportControls
                when {
                    // A missing playback state counts as not playing, so the button sends play.
                    it.playbackState?.isPlaying() == true -> transportControls.pause()
                    else -> transportControls.play()
                }
            }
        }
    }

    /**
     * Click listener to rewind from the current position.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    open val onRewind: View.OnClickListener? = object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            mediaController?.let { mc ->
                mc.transportControls?.let { it.rewind() }
            }
        }
    }

    /**
     * Click listener to fast forward from the current position.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    open val onFastForward: View.OnClickListener? = object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            mediaController?.let {
                it.transportControls?.let { tc -> tc.fastForward() }
            }
        }
    }

    /**
     * Click listener to seek to a position.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    open val onSeek: SeekBar.OnSeekBarChangeListener? = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Only drags by the user seek. The progress values set in updatePlaybackState also
            // fire this listener, and without this check they would feed back into seekTo.
            if (fromUser) {
                mediaController?.let {
                    // progress is already in milliseconds because the seek bar max was set from
                    // the duration in milliseconds.
                    it.transportControls?.seekTo(progress.toLong())
                }
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
        override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
    }

    fun setTextStyle(textStyleId: String, styles: Map<String, FrameTextStyle>, colorStyles: Map<String, ColorStyle>) {
        // An unknown style id returns before anything changes, so the labels keep their current
        // style and size.
        val frameTextStyle = styles[textStyleId] ?: return
        frameTextStyle.apply {
            // The time labels are styled through a Text carrying the placeholder time string. The
            // divider gets the FrameTextStyle itself.
            val textMock = Text()
            textMock.textStyle = this
            textMock.text = context.getString(R.string.nk_audio_time_label)
            tvTimeTotal?.let {
                textStyleHelper.applyToTextView(it, textMock, 1.0f, colorStyles)
            }
            tvTimeElapsed?.let {
                textStyleHelper.applyToTextView(it, textMock, 1.0f, colorStyles)
            }
            tvTimeDivider?.let {
                // The divider receives the frame text style itself.
                textStyleHelper.applyToTextView(it, this, 1.0f, colorStyles)
            }
        }

        // Remeasuring after styling fixes the labels at the size the new font gives the
        // placeholder text.
        setTimeLabelsMeasuredDimensions()
    }

    /* Function to handle the recolourization of the seek bar */
    fun setSeekBarStyle(
            trackProgressColor: Int?,
            trackSecondaryProgressColor: Int?,
            trackBackgroundColor: Int?,
            progressBarHeight: Int?,
            progressIndicatorColor: Int?
    ) {
        sbProgress?.apply {
            if (progressIndicatorColor != null) {
                // SRC_IN recolors the thumb within its own shape. A null color removes any earlier
                // filter.
                thumb.colorFilter = PorterDuffColorFilter(progressIndicatorColor, PorterDuff.Mode.SRC_IN)
            } else {
                thumb.clearColorFilter()
            }

            if (trackProgressColor != null) {
                progressTintList = ColorStateList.valueOf(trackProgressColor)
                // A given color uses SRC, which replaces the track drawable's pixels with the
                // solid tint. Without one, the track falls back to colorAccent applied with
                // SRC_IN.
                progressTintMode = PorterDuff.Mode.SRC
            } else {
                progressTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorAccent))
                progressTintMode = PorterDuff.Mode.SRC_IN
            }
            if (trackSecondaryProgressColor != null) {
                secondaryProgressTintList = ColorStateList.valueOf(trackSecondaryProgressColor)
                secondaryProgressTintMode = PorterDuff.Mode.SRC
            } else {
                secondaryProgressTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorAccent))
                secondaryProgressTintMode = PorterDuff.Mode.SRC_IN
            }
            if (trackBackgroundColor != null) {
                progressBackgroundTintList = ColorStateList.valueOf(trackBackgroundColor)
                progressBackgroundTintMode = PorterDuff.Mode.SRC
            } else {
                // Without a background color the tint list is cleared, leaving the background
                // drawable with its own colors.
                progressBackgroundTintList = null
                progressBackgroundTintMode = PorterDuff.Mode.SRC_IN
            }
            // Both bounds come from the same converted value, so a height of 4 pins the bar to
            // dpToPx(4). These height settings are applied only from Android Q onward.
            if (progressBarHeight != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                SeekBarMinHeightHelper.applyMinHeight(this, context.dpToPx(progressBarHeight))
                SeekBarMaxHeightHelper.applyMaxHeight(this, context.dpToPx(progressBarHeight))
            } else if (progressBarHeight == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // setting the default minimal and maximal height
                SeekBarMinHeightHelper.applyMinHeight(this, 24)
                // These defaults are passed without dpToPx, unlike a given height.
                SeekBarMaxHeightHelper.applyMaxHeight(this, 48)
            }
        }
    }
}
