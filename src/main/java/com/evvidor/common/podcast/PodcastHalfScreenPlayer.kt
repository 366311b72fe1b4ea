/*
 * Shows a podcast episode in a bottom sheet with its title, date and thumbnail, share and
 * subscription actions, and playback controls bound to the activity's media controller.
 * Builder.show puts subscription links and the analytics manager into companion statics,
 * newInstance packs the episode strings into the fragment arguments, and the sheet is shown.
 * onViewCreated then finds views, reads the arguments, fills the views and wires the controls.
 * onDestroyView unregisters the media callback that setup registered.
 */
package com.evvidor.common.podcast

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.evvidor.common.R
import com.evvidor.common.analytics.CommonAnalyticsManager
import com.evvidor.common.util.DJUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.news.screens.ui.Router
import com.news.screens.util.TypefaceCache
import com.sylavel.galdevia.frame.DebouncedOnClickListener
import javax.inject.Inject

open class PodcastHalfScreenPlayer : BottomSheetDialogFragment() {
    /**
     * Filled from the fragment arguments in onViewCreated. They stay null if an argument is
     * absent.
     */
    private var title: String? = null
    private var date: String? = null
    private var imageUrl: String? = null
    private var contentUrl: String? = null
    private var shareUrl: String? = null

    /**
     * Assigned in findViews. Every use must come after findViews has run.
     */
    private var arrowDownView: ImageView? = null
    private var cancelView: ImageView? = null
    private var thumbnailView: ImageView? = null
    private var shareView: ImageView? = null

    private var dateView: TextView? = null
    private var titleView: TextView? = null
    private var subscriptionView: TextView? = null

    private var divider: View? = null

    /**
     * Only collects values. Nothing reaches the fragment until show is called.
     */
    class Builder {
        private var title: String? = null
        private var date: String? = null
        private var imageUrl: String? = null
        private var contentUrl: String? = null
        private var shareUrl: String? = null
        private var subscriptionLinks: Map<String, String>? = null
        private var analyticsManager: CommonAnalyticsManager? = null

        fun setTitle(title: String?) = apply { this.title = title }
        fun setDate(date: String?) = apply { this.date = date }
        fun setImageUrl(imageUrl: String?) = apply { this.imageUrl = imageUrl }
        fun setContentUrl(contentUrl: String?) = apply { this.contentUrl = contentUrl }
        fun setShareUrl(shareUrl: String?) = apply { this.shareUrl = shareUrl }
        fun setSubscriptionLinks(subscriptionLinks: Map<String, String>?) = apply { this.subscriptionLinks = subscriptionLinks }
        fun setAnalyticsManager(analyticsManager: CommonAnalyticsManager?) = apply { this.analyticsManager = analyticsManager }

        /**
         * Because the statics are shared, any sheet still open picks up the links and analytics
         * manager from the most recent show.
         */
        fun show(fragmentManager: FragmentManager?, tag: String?): PodcastHalfScreenPlayer? {
            // Subscription links and analytics manager are shared through the companion object
            PodcastHalfScreenPlayer.subscriptionLinks = subscriptionLinks
            PodcastHalfScreenPlayer.analyticsManager = analyticsManager
            val newInstance = newInstance<Parcelable>(title, date, imageUrl, contentUrl, shareUrl)
            // When fragmentManager is null, the instance is still created and returned but never
            // displayed.
            fragmentManager?.let { manager -> newInstance?.show(manager, tag) }
            return newInstance
        }
    }

    /**
     * Closes the sheet and leaves playback running, unlike pauseAndDismiss.
     */
    private fun dismissDialog(view: View) {
        dismiss()
    }

    /**
     * The pause is skipped when controls is null, but the sheet is dismissed either way.
     */
    private fun pauseAndDismiss(view: View) {
        controls?.pause()
        dismiss()
    }

    /**
     * The cast requires the host context to be a FragmentActivity, and throws ClassCastException
     * otherwise.
     */
    private fun showSubscriptionDialog(view: View) {
        val dialog = PodcastSubscriptionDialog.Builder()
            .setItemList(subscriptionLinks)
            .setOnItemClickListener(object : PodcastSubscriptionDialogAdapter.OnItemClickListener {
                // Opens the chosen link with an ACTION_VIEW intent, then closes the list.
                override fun onItemClick(subscriptionLink: String?) {
                    val browseIntent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(subscriptionLink))
                    requireContext().startActivity(browseIntent)

                    // subscriptionDialog is assigned as soon as show returns, so by the time a
                    // click arrives it refers to this dialog.
                    subscriptionDialog?.dismiss()
                }
            })
            .show((context as FragmentActivity).supportFragmentManager, "")

        subscriptionDialog = dialog
    }

    /**
     * After starting the share, expands the sheet. This does nothing when there is no dialog or
     * behavior.
     */
    private fun shareEpisode(view: View) {
        DJUtils.shareLink(
            context,
            requireContext().resources.getString(R.string.podcast_share_podcast),
            shareUrl
        )
        val bottomSheetBehavior = bottomSheetBehavior
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun populateViews(view: View) {
        // The non-null assertion means the layout must contain tv_title, or this throws.
        titleView!!.text = title

        // The font is looked up by the name stored in a string resource.
        val typeface = TypefaceCache().getTypeface(requireContext(), requireContext().getString(R.string.font_tiempos_headline_medium))
        titleView?.typeface = typeface

        dateView?.text = date

        thumbnailView?.let {
            Glide.with(view.context)
                .asBitmap()
                .load(imageUrl)
                .into(it)
        }

        arrowDownView?.setOnClickListener { dismissDialog(it) }
        cancelView?.setOnClickListener { pauseAndDismiss(it) }

        // Share, subscription and divider are hidden together when there are no links, even if a
        // share URL exists. Their listeners are still set below, but hidden views get no clicks.
        if (subscriptionLinks.isNullOrEmpty()) {
            subscriptionView?.visibility = View.GONE
            shareView?.visibility = View.GONE
            divider?.visibility = View.GONE
        }

        subscriptionView?.setOnClickListener { showSubscriptionDialog(it) }
        shareView?.setOnClickListener { shareEpisode(it) }
    }

    override fun getTheme() = R.style.RoundBottomSheetDialogTheme

    /**
     * Null until the dialog exists.
     */
    private val bottomSheetBehavior
        get() = (dialog as BottomSheetDialog?)?.behavior

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.base_podcast_half_screen_player, container)
    }

    /**
     * Holds the last opened subscription list so its item click handler can close it.
     */
    private var subscriptionDialog: PodcastSubscriptionDialog? = null
    private var controls: HalfScreenControlView? = null
    /**
     * Registered in setupMediaController and unregistered in onDestroyView.
     */
    private val mediaCallback: MediaControllerCompat.Callback = PodcastHalfScreenPlayerCallback()
    /**
     * Remembers which controller received the callback, so teardown unregisters from that same
     * one.
     */
    private var registeredController: MediaControllerCompat? = null

    /**
     * findViews must run before populateViews and setupMediaController, because both read the view
     * fields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews(view)
        arguments?.let {
            title = it.getString("ARGUMENT_TITLE")
            date = it.getString("ARGUMENT_DATE")
            imageUrl = it.getString("ARGUMENT_IMAGE_URL")
            contentUrl = it.getString("ARGUMENT_CONTENT_URL")
            shareUrl = it.getString("ARGUMENT_SHARE_URL")
        }

        populateViews(view)
        setupMediaController()
    }

    private fun findViews(view: View) {
        arrowDownView = view.findViewById(R.id.iv_arrow_down)
        cancelView = view.findViewById(R.id.iv_cancel)
        thumbnailView = view.findViewById(R.id.iv_thumbnail)
        shareView = view.findViewById(R.id.btn_share)

        dateView = view.findViewById(R.id.tv_date)
        titleView = view.findViewById(R.id.tv_title)
        subscriptionView = view.findViewById(R.id.tv_subscription)

        divider = view.findViewById(R.id.divider)
        controls = view.findViewById(R.id.controls)
    }

    /**
     * Needs an Activity context that already has a MediaControllerCompat. Without either, the
     * controls are hidden and nothing is wired.
     */
    private fun setupMediaController() {
        (context as? Activity)?.let { activity ->
            MediaControllerCompat.getMediaController(activity)?.let { mediaController ->

                    controls?.customizeProgress(
                        R.color.podcast_track_background,
                        R.color.podcast_track_background,
                        R.color.podcast_track_indicator
                    )
                    controls?.visibility = View.VISIBLE
                    val seekBar = controls?.sbProgress
                    // If the metadata or its media URI is missing, the chain yields null, and
                    // toString() turns that into the string "null", which becomes the lookup key.
                    // The lookup happens once, so later clicks use the data from setup time.
                    val trackData = BasePodcastFrame.Companion.baseTrackData.get(
                        mediaController.metadata
                            ?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)
                            ?.let { Uri.parse(it) }
                            .toString()
                    )
                    // With no analytics manager, null is passed, which clears any seek listener on
                    // the bar.
                    seekBar?.setOnSeekBarChangeListener( analyticsManager?.let {
                        BasePodcastFrame.Companion.onSeekChangeListener(
                            mediaController,
                            it
                        )
                    })
                    // Pausing is reported to analytics but resuming is not. Debouncing drops rapid
                    // repeat taps.
                    controls?.btnPlayPause?.let {
                        it.setOnClickListener(object : DebouncedOnClickListener() {
                            override fun onDebouncedClick(v: View) {
                                if (controls != null && controls?.isPlaying() == true) {
                                    controls?.pause()
                                    analyticsManager?.trackPodcastModalPause(trackData)
                                } else {
                                    controls?.resume()
                                }
                            }
                        })
                    }
                    // Each skip calls the control's own handler first and then reports the skip.
                    controls?.btnFastForward?.setOnClickListener(object : DebouncedOnClickListener() {
                        override fun onDebouncedClick(v: View) {
                            controls?.onFastForward()
                            analyticsManager?.trackPodcastSkipForward(trackData)
                        }
                    })
                    controls?.btnRewind?.setOnClickListener(object : DebouncedOnClickListener() {
                        override fun onDebouncedClick(v: View) {
                            controls?.onRewind()
                            analyticsManager?.trackPodcastSkipBackward(trackData)
                        }
                    })

                    // Metadata is shown before the callback is registered and the controller is
                    // handed to the controls.
                    controls?.updateMetadata()
                    mediaController.registerCallback(mediaCallback)
                    registeredController = mediaController
                    controls?.setMediaController(mediaController)
            } ?: run { controls?.visibility = View.GONE }
        } ?: run { controls?.visibility = View.GONE }
    }

    /**
     * Unregisters before super runs, and clears the reference so a later teardown has nothing left
     * to unregister.
     */
    override fun onDestroyView() {
        registeredController?.unregisterCallback(mediaCallback)
        registeredController = null
        super.onDestroyView()
    }

    /**
     * Only calls through to the base callback, so playback changes cause no work in this fragment.
     */
    class PodcastHalfScreenPlayerCallback : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
            super.onPlaybackStateChanged(state)
        }
    }

    /**
     * Lateinit, so reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var router : Router

    /**
     * These statics are shared by every instance and are set only through Builder.show.
     */
    companion object {
        private var subscriptionLinks: Map<String, String>? = null
        var analyticsManager: CommonAnalyticsManager? = null

        /**
         * The argument keys must match the ones read in onViewCreated. The type parameter does not
         * affect the result.
         */
        fun <T : Parcelable?> newInstance(
            title: String?,
            date: String?,
            imageUrl: String?,
            contentUrl: String?,
            shareUrl: String?
        ): PodcastHalfScreenPlayer? {
            val halfScreenPlayer = PodcastHalfScreenPlayer()

            val arguments = Bundle()
            arguments.putString("ARGUMENT_TITLE", title)
            arguments.putString("ARGUMENT_DATE", date)
            arguments.putString("ARGUMENT_IMAGE_URL", imageUrl)
            arguments.putString("ARGUMENT_CONTENT_URL", contentUrl)
            arguments.putString("ARGUMENT_SHARE_URL", shareUrl)
            halfScreenPlayer.arguments = arguments
            return halfScreenPlayer
        }
    }
}
