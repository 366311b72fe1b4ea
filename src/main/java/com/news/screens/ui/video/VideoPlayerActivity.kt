/*
 * Plays one video full screen. onCreate inflates the layout, hides the system bars, reads the
 * video Uri and initial volume from the launching intent, and hands them to the VideoPlayerView
 * along with a listener. ExtrasBuilder writes those same two extras, and the companion keys link
 * the builder to the activity. The default listener closes the activity when playback ends, and
 * onDestroy releases the player view.
 */
package com.news.screens.ui.video

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.PlaybackException
import com.news.screens.R
import com.news.screens.util.Util
import com.sylavel.galdevia.video.api.VideoPlayerViewListener
import com.sylavel.galdevia.video.screen.VideoPlayerView
import timber.log.Timber

/**
 * Full-screen activity hosting a [VideoPlayerView].
 */
@Deprecated("Use VideoPlayerActivity from GaldeviaVideoExtension")
open class VideoPlayerActivity: AppCompatActivity() {
    private lateinit var _videoPlayerView: VideoPlayerView

    protected val videoPlayerView: VideoPlayerView
        get() = _videoPlayerView

    /**
     * Subclasses can override this to supply their own listener; it is passed to setVideoUri in
     * onCreate.
     */
    protected open val videoPlayerViewListener = DefaultVideoPlayerViewListener()

    protected open inner class DefaultVideoPlayerViewListener: VideoPlayerViewListener {
        override fun onRenderedFirstFrame() = Unit

        override fun onError(playbackException: PlaybackException) = Unit

        // Ending playback finishes the activity; every other event is ignored.
        override fun onEnded() = finish()

        override fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) = Unit
    }

    private fun hideSystemUI() {
        // SYSTEM_UI_FLAG_IMMERSIVE keeps the bars hidden while the user interacts, until they
        // swipe in from an edge.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player)
        _videoPlayerView = findViewById(R.id.video_player)

        // Make the application fullscreen (i.e. hide the status and navigation) bars
        hideSystemUI()

        // Filter out touches when obscured
        Util.filterTouchesWhenObscured(this)

        // A missing extra, or one that is not a Uri, shows an error toast and finishes; the view
        // is already bound, so onDestroy can still release it.
        val videoUri = intent.getParcelableExtra<Parcelable>(INTENT_EXTRA_KEY_VIDEO_URI) as? Uri
            ?: run {
                Timber.e("VideoUri not found, stopping.")
                Toast.makeText(this@VideoPlayerActivity, R.string.video_error, Toast.LENGTH_SHORT).show()
                finish()
                return
            }

        _videoPlayerView.setVideoUri(videoUri,
                                    videoPlayerViewListener,
                                    null,
                                    SKExoPlayerErrorMessageProvider(),
                                    null,
                                    true,
                                    true,
                                    null)

        // Without the volume extra, playback starts muted at VOLUME_MUTE (0).
        intent.getFloatExtra(INTENT_EXTRA_KEY_VIDEO_INITIAL_VOLUME, VOLUME_MUTE).let {
            _videoPlayerView.setVolume(it)
        }
    }

    /**
     * super.onDestroy runs first, then the player view is released.
     */
    override fun onDestroy() = super.onDestroy().also { _videoPlayerView.release() }

    class ExtrasBuilder(private var uri: Parcelable, bundle: Bundle? = null) {
        var initialVolume: Float? = null
            set(value) {
                // Clamped to 0..1, so 1.5 becomes 1 and -0.2 becomes 0; null leaves the extra out
                // of build.
                field = value?.coerceIn(VOLUME_MUTE, 1F)
            }

        /**
         * Passing an existing bundle makes build add the extras to it and return that same object.
         */
        private val bundle: Bundle = bundle ?: Bundle()

        fun build() = bundle.apply {
            putParcelable(INTENT_EXTRA_KEY_VIDEO_URI, uri)
            initialVolume?.let { putFloat(INTENT_EXTRA_KEY_VIDEO_INITIAL_VOLUME, it) }
        }
    }

    companion object {
        const val INTENT_EXTRA_KEY_VIDEO_URI = "video_uri"
        const val INTENT_EXTRA_KEY_VIDEO_INITIAL_VOLUME = "video_initial_volume"

        const val VOLUME_MUTE = 0F
    }
}
