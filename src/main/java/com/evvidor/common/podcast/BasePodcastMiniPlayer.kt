/*
 * Shows a persistent mini player bar for the current podcast episode and wires it to the
 * activity's media session. displayMiniPlayer stores the context and bar, then runs initView,
 * updateUI and initPlayerView in that order, because the later steps read the views and the
 * lateinit fields set by the earlier ones. The episode fields feed both the bar's text and the
 * half-screen player that opens when the details area is tapped. If the context is not an
 * Activity, or the activity has no media controller, the controls and the whole bar are hidden
 * again.
 */
package com.evvidor.common.podcast

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.evvidor.common.R
import com.evvidor.common.analytics.CommonAnalyticsManager
import com.news.screens.ui.misc.PermanentSnackbarLayout
import com.news.screens.util.TypefaceCache
import com.sylavel.galdevia.frame.DebouncedOnClickListener
import timber.log.Timber

open class BasePodcastMiniPlayer {
    protected lateinit var context: Context
    protected lateinit var podcastMiniPlayerSnackbar: PermanentSnackbarLayout
    protected var titleText: TextView? = null
    protected var descriptionText: TextView? = null
    protected var cancelButton: ImageView? = null
    protected var miniPlayerDetails: LinearLayout? = null
    protected var controls: MiniAudioControlView? = null
    protected var analyticsManager: CommonAnalyticsManager? = null
        protected set

    /**
     * Episode details read by updateUI and passed on to the half-screen player; nothing in this
     * class assigns them.
     */
    protected var title: String? = null
    protected var imageUrl: String? = null
    protected var description: String? = null
    protected var contentUrl: String? = null
    protected var shareUrl: String? = null
    protected var subscriptionLinks: Map<String, String>? = null
    protected var date: String? = null

    /**
     * Registered on the media controller; it only logs state changes.
     */
    private val callback: MediaControllerCompat.Callback =
        PodcastMiniPlayerCallback()

    open fun displayMiniPlayer(context: Context, podcastMiniPlayerSnackbar: PermanentSnackbarLayout?) {
        // With a null bar the lateinit fields stay unset, so no other method here may run before a
        // call with a non-null bar.
        if (podcastMiniPlayerSnackbar == null) {
            return
        }
        podcastMiniPlayerSnackbar.visibility = View.VISIBLE
        this.context = context
        this.podcastMiniPlayerSnackbar = podcastMiniPlayerSnackbar
        initView()
        updateUI()
        initPlayerView()
    }

    protected open fun initPlayerView() {
        if (context is Activity) {
            val mediaController: MediaControllerCompat? =
                MediaControllerCompat.getMediaController(context as Activity)
            if (mediaController != null) {
                // Uses the same colour for both of the first two progress arguments.
                controls?.customizeProgress(
                    R.color.podcast_miniplayer_track_background,
                    R.color.podcast_miniplayer_track_background,
                    R.color.podcast_track_indicator
                )
                controls?.visibility = View.VISIBLE
                // Debounced so a rapid double tap does not toggle playback twice; the current
                // isPlaying state picks resume or pause.
                controls?.btnPlayPause?.setOnClickListener(object : DebouncedOnClickListener() {
                    override fun onDebouncedClick(v: View) {
                        val isPlaying = controls != null && controls!!.isPlaying()
                        if (!isPlaying) {
                            controls?.resume()
                        } else {
                            controls?.pause()
                        }
                    }
                })
                mediaController.registerCallback(callback)
                // The controller is handed to the controls only once a playback state exists.
                if (mediaController.playbackState != null) {
                    controls?.setMediaController(mediaController)
                }
            } else {
                controls?.visibility = View.GONE
                // The bar was made visible in displayMiniPlayer, so it is hidden again when there
                // is no session to control.
                podcastMiniPlayerSnackbar.visibility = View.GONE
            }
        } else {
            controls?.visibility = View.GONE
            podcastMiniPlayerSnackbar.visibility = View.GONE
        }
    }

    protected open fun initView() {
        cancelButton =
            podcastMiniPlayerSnackbar.findViewById<ImageView>(R.id.iv_miniplayer_cancel)
        titleText = podcastMiniPlayerSnackbar.findViewById(R.id.tv_miniplayer_title)
        descriptionText =
            podcastMiniPlayerSnackbar.findViewById<TextView>(R.id.tv_miniplayer_description)
        miniPlayerDetails =
            podcastMiniPlayerSnackbar.findViewById<LinearLayout>(R.id.ll_miniplayer_detail)
        controls = podcastMiniPlayerSnackbar.findViewById(R.id.controls)
    }

    protected open fun updateUI() {
        if (titleText != null) {
            // The title view shows the description when it is non-empty, else the title. The
            // description view always shows the title. So with description "Ep 4 notes" and title
            // "Ep 4", the views read "Ep 4 notes" and "Ep 4".
            titleText!!.text = if (!description.isNullOrEmpty()) description else title
        }
        if (descriptionText != null) {
            descriptionText!!.text = title
        }
        // A new cache is made on every call, and both text views get the same medium headline
        // face.
        val typefaceCache = TypefaceCache()
        val tiemposMedium: Typeface? = typefaceCache.getTypeface(
            context,
            context.getString(R.string.font_tiempos_headline_medium)
        )
        if (titleText != null) {
            titleText!!.typeface = tiemposMedium
        }
        if (descriptionText != null) {
            descriptionText!!.typeface = tiemposMedium
        }
        // Tapping the details area opens the half-screen player with the current episode fields as
        // they are when tapped.
        miniPlayerDetails?.setOnClickListener {
            val halfBottomSheetBehavior: PodcastHalfScreenPlayer.Builder =
                PodcastHalfScreenPlayer.Builder().setTitle(title)
                    .setDate(date).setImageUrl(imageUrl).setContentUrl(contentUrl).setShareUrl(shareUrl)
                    .setSubscriptionLinks(subscriptionLinks)
                    .setAnalyticsManager(analyticsManager)
            // Requires the context to be a FragmentActivity, or the cast throws; the fragment tag
            // is empty.
            halfBottomSheetBehavior.show((context as FragmentActivity).supportFragmentManager, "")
        }
    }

    class PodcastMiniPlayerCallback : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            super.onPlaybackStateChanged(state)
            Timber.d("onPlaybackStateChanged - PodcastMiniPlayerCallback")
        }
    }
}
