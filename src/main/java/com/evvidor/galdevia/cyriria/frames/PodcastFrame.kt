/*
 * Shows a podcast item in a list. The factory inflates one of two layouts, injects its managers
 * and passes them to each holder. On bind, the holder picks the playable URL from the ad extras
 * and consent state, writes it back into the media, and wires the audio controls, image,
 * subscribe, share and frame-click actions. The debounced play button either starts the item,
 * saving player preferences and handing the session token and controller to the app and activity,
 * or toggles pause and resume. Companion handlers open the subscription dialog, sharing, or the
 * podcast collection screen.
 */
package com.evvidor.galdevia.cyriria.frames

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.session.MediaController
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import com.evvidor.common.podcast.BasePodcastFrame
import com.evvidor.common.podcast.PodcastFrameParams
import com.evvidor.common.podcast.PodcastSubscriptionDialog
import com.evvidor.common.podcast.PodcastSubscriptionDialogAdapter
import com.evvidor.common.ui.BasicAudioControlView
import com.evvidor.common.util.DJUtils
import com.evvidor.galdevia.cyriria.CyririaApp
import com.evvidor.galdevia.cyriria.R
import com.evvidor.galdevia.cyriria.data.CyririaPreferenceManager
import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager
import com.evvidor.galdevia.cyriria.frames.params.CyririaPodcastFrameParams
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager
import com.evvidor.galdevia.cyriria.ui.collection.CyririaCollectionActivity
import com.evvidor.galdevia.cyriria.ui.navigation.CyririaRouter
import com.evvidor.galdevia.cyriria.ui.podcast.CyririaAudioControlView
import com.evvidor.galdevia.cyriria.ui.podcast.PodcastCollectionActivity
import com.evvidor.galdevia.cyriria.utils.consent.CyririaSourcePointConsentManager
import com.news.screens.models.Image
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.extensions.getActivity
import com.sylavel.galdevia.audio.frame.AudioFrame
import com.sylavel.galdevia.data.api.model.Media
import com.sylavel.galdevia.frame.DebouncedOnClickListener
import java.util.Date
import java.util.TreeMap
import javax.inject.Inject
import timber.log.Timber

/**
 * Podcast frame whose construction is delegated to BasePodcastFrame. All per-item behaviour lives
 * in its nested factory and holder.
 */
class PodcastFrame(
    context: Context, params: CyririaPodcastFrameParams,
) : BasePodcastFrame(context, params) {
    /**
     * Creates holders for the two view types. Its injected fields are filled inside
     * makeViewHolder, so they are only valid after the first holder is made.
     */
    class ViewHolderFactory : AudioFrame.ViewHolderFactory() {

        @Inject
        lateinit var sourcePointConsentManager: CyririaSourcePointConsentManager

        @Inject
        lateinit var analyticsManager: CyririaAnalyticsManager

        @Inject
        lateinit var preferenceManager: CyririaPreferenceManager

        @Inject
        lateinit var userManager: CyririaUserManager

        /**
         * Only the "NoShow" id selects the plain layout. "SHOW", null and any other id get the
         * card layout.
         */
        override fun getViewTypes(): Array<String> {
            return arrayOf(
                "ScrollingGalleryFrame.SHOW",
                "ScrollingGalleryFrame.NoShow"
            )
        }

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): ViewHolder {

            // The parent supplies layout params only, because attachToRoot is false and the
            // holder's owner attaches the view.
            val view = inflater.inflate(layoutForViewType(viewTypeId), parent, false)
            val applicationContext = view.context.applicationContext as CyririaApp
            // Injection must come before the constructor call below, because reading an unset
            // lateinit field throws. It runs again for every holder created.
            applicationContext.cyririaComponent().inject(this)

            return ViewHolder(
                view, preferenceManager, userManager, analyticsManager,
                sourcePointConsentManager
            )
        }

        @LayoutRes
        private fun layoutForViewType(viewTypeId: String?): Int {

            return when (viewTypeId) {
                "ScrollingGalleryFrame.NoShow" -> R.layout.layout_podcast_frame
                else -> R.layout.layout_podcast_frame_with_card

            }
        }
    }

    class ViewHolder(
        itemView: View,
        val preferenceManager: CyririaPreferenceManager?,
        val userManager: CyririaUserManager,
        val analyticsManager: CyririaAnalyticsManager,
        val sourcePointConsentManager: CyririaSourcePointConsentManager
    ) :
        BasePodcastFrame.ViewHolder(itemView) {

        /**
         * Kept on the holder so the dialog's item-click listener can dismiss the dialog it belongs
         * to.
         */
        var podcastSubscriptionDialog: PodcastSubscriptionDialog? = null

        // Collects the "subscribeLinks#" extras, keyed by the part after the prefix
        fun getSubscribeLinks(extra: Map<String, String>): Map<String, String> {
            // Keys are case-insensitive and sorted, so keys that differ only by case collapse, and
            // the later entry wins. The match uses contains and replace, so
            // "x_subscribeLinks#Apple" becomes "x_Apple".
            val result: TreeMap<String, String> = TreeMap(String.CASE_INSENSITIVE_ORDER)
            extra.entries.forEach {
                if (it.key.contains("subscribeLinks#"))
                    result[it.key.replace("subscribeLinks#", "")] = it.value
            }
            return result
        }

        // Uses the ad-enabled url only for megaphone content with CCPA and GDPR consent
        fun getPlayableContentUrl(): String? {
            // Returns null when the holder has no media.
            val adContentUrl = media?.extras?.get("adContentUrl")
            // Lowercasing the provider makes "Megaphone" match as well.
            val adProvider = media?.extras?.get("adProvider")?.lowercase()
            if(adContentUrl.isNullOrEmpty() || adProvider != "megaphone")
                return media?.contentUrl
            // Both consents are required. Missing either one falls back to the plain content URL.
            if (sourcePointConsentManager.hasCCPAConsent("60382474cd612b2b03ccdd43") && sourcePointConsentManager.hasGDPRConsent("601ae39d13977e271d1ea8d3")) {
                return adContentUrl
            } else {
                return  media?.contentUrl
            }
        }

        override fun bind(frame: AudioFrame) {
            super.bind(frame)
            // With no media, only the base binding runs and none of the listeners below are set.
            val media = frame.params.media ?: return

            // Written through BasePodcastFrame rather than this holder, so the tracker value is
            // shared, not per frame; this podcast's entry gets a copy with it.
            if (context is PodcastCollectionActivity) {
                BasePodcastFrame.trackData["module.tracker"] = "RTM_playlist"
                // Stores a copy, so later writes to the shared trackData do not change this entry.
                BasePodcastFrame.baseTrackData.put(media.contentUrl, HashMap(BasePodcastFrame.trackData))
            }
            // Must run before the content URL is swapped below, because baseTrackData is keyed by
            // the original URL.
            val trackData = BasePodcastFrame.baseTrackData[media.contentUrl]
            if (!getPlayableContentUrl().isNullOrEmpty()) {
                media.contentUrl = getPlayableContentUrl().toString()
            }
            frame.params.media = media
            val router = frame.router as CyririaRouter
            // Only the "simple" style hides these three views. Every other style keeps the
            // layout's visibility.
            when ((frame.params as PodcastFrameParams).style) {
                "simple" -> {
                    clView?.visibility = View.GONE
                    subscriptionText?.visibility = View.GONE
                    shareButton?.visibility = View.GONE
                }
            }
            (controls as CyririaAudioControlView).customizeProgress(
                R.color.podcast_track_background,
                R.color.podcast_track_background, R.color.podcast_track_indicator
            )
            bindImage(media.thumbnail, podcastImage)
            // The double-bang throws if the inflated layout has no subscription text view.
            subscriptionText!!.setOnClickListener { onSubscribeClick(this, media, it) }

            val audioControlView = controls as CyririaAudioControlView
            audioControlView.mediaUri = getPlayableContentUrl()
            // The host gets milestone callbacks only if it implements the interface. Otherwise
            // null is passed.
            val millstoneChange = itemView.context as? BasicAudioControlView.OnMillstoneChange
            audioControlView.setOnMillstoneChange(millstoneChange)

            audioControlView.updatePlayButton(mediaController?.playbackState)
            audioControlView.updateSeekBar(mediaController?.playbackState)

            // The first click starts fresh playback when this item's media is not the one
            // currently in the controls' session.
            audioControlView.shouldStartPlaying =
                audioControlView.isControlsMediaBeingPlayed() == false
            controls.btnPlayPause?.setOnClickListener(object : DebouncedOnClickListener() {

                // If the media is not loaded, the start path below runs. If it is playing, the
                // click pauses it and tracks the pause. If it is loaded but paused, the click
                // resumes it without tracking.
                override fun onDebouncedClick(v: View) {
                    if (!audioControlView.isControlsMediaBeingPlayed()) {
                        audioControlView.shouldStartPlaying = true
                    } else {
                        if (audioControlView.isPlaying()) {
                            audioControlView.pause()
                            analyticsManager.trackPodcastModalPause(trackData)
                        }
                        else audioControlView.resume()

                    }
                    if (audioControlView.shouldStartPlaying) {
                        analyticsManager.trackPodcastStart(trackData)
                        // Saves what the mini player needs: title, description, source, formatted
                        // start date, thumbnail, playable URL, share URL and subscribe links.
                        preferenceManager?.updateMediaPlayerPreference(
                            media.title.text,
                            media.description?.text,
                            media.contentSource?.text,
                            DJUtils.formatDate(
                                media.startDateTimeUTC?.let { Date(it * BasePodcastFrame.DATE_TIMES) }
                            ),
                            media.thumbnail?.url,
                            getPlayableContentUrl(),
                            shareUrl,
                            getSubscribeLinks(media.extras)
                        )
                        // The activity takes the controller only when the wrapped object is a
                        // framework MediaController.
                        if (context is Activity) {
                            (mediaController?.mediaController as? MediaController)?.let {
                                (context as Activity).setMediaController(it)
                            }
                        }
                        (context?.getActivity()?.application as CyririaApp).setAudioToken(
                            mediaController?.sessionToken
                        )
                        play()
                        // Reset after play, so later clicks take the pause/resume path.
                        audioControlView.shouldStartPlaying = false
                    }
                    // Shows the mini player only when the host implements FrameActionListener, and
                    // records that it should stay visible.
                    if (itemView.context is BasePodcastFrame.FrameActionListener) {
                        preferenceManager?.updateNeedShowMiniPlayer(true)
                        (context as BasePodcastFrame.FrameActionListener).displayMiniPlayer()
                    }
                }
            })
            // If there is no media controller, null is set, which clears any earlier seek
            // listener.
            controls.sbProgress?.setOnSeekBarChangeListener(mediaController?.let {
                BasePodcastFrame.onSeekChangeListener(it, analyticsManager)
            })
            shareButton?.setOnClickListener { onShareClick(router, this, it) }
            podcastFrameView?.setOnClickListener { onPodcastFrameClick(this, router, media, it) }

        }

        override fun onSessionReady() {
            // Reapplies the controller once the session is ready.
            updateControls(isCurrentMediaInSession)
        }

        override fun updateControls(isCurrentMediaInSession: Boolean) {
            // Ignores the flag. It only hands the controller to the controls when one exists.
            mediaController?.let { controls.setMediaController(it) }
        }

        /**
         * Hides the view when either the image or the view is missing. A failed load is only
         * logged, and the view stays visible.
         */
        private fun bindImage(image: Image?, imageView: ImageView?) {
            if (null != imageView && null != image) {
                // The load is registered through addImageRequest on the holder.
                addImageRequest(
                    frame!!.imageLoader.loadInto(
                        image, imageView,
                        object : ImageLoader.CallBack {
                            override fun onFailure() {
                                Timber.e("Error loading image in audioFrame")
                            }

                            override fun onSuccess() {
                                Timber.d("onSuccess")
                            }
                        }
                    )
                )
            } else {
                imageView?.visibility = View.GONE
            }
        }

        /**
         * Click handlers take the holder explicitly and forward to private helpers.
         */
        companion object {

            fun onSubscribeClick(holder: ViewHolder, media: Media, view: View) {
                showSubscriptionDialog(holder, media, view)
            }

            fun onShareClick(router: CyririaRouter, holder: ViewHolder, view: View) {
                sharePodcast(router, holder, view)
            }

            fun onPodcastFrameClick(
                holder: ViewHolder,
                router: CyririaRouter,
                media: Media,
                view: View
            ) {
                openPodcastCollection(holder, router, media, view)
            }

            private fun showSubscriptionDialog(holder: ViewHolder, media: Media, view: View) {
                // Stores the dialog on the holder before it is shown. The cast requires the host
                // to be a FragmentActivity.
                holder.podcastSubscriptionDialog = PodcastSubscriptionDialog.Builder()
                    .setItemList(holder.getSubscribeLinks(media.extras))
                    .setOnItemClickListener(object : PodcastSubscriptionDialogAdapter.OnItemClickListener {
                        override fun onItemClick(subscriptionLink: String?) {
                            // Opens the chosen link with ACTION_VIEW, then dismisses the dialog.
                            holder.context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(subscriptionLink)))
                            holder.podcastSubscriptionDialog!!.dismiss()
                        }
                    }).show((holder.context as FragmentActivity).supportFragmentManager, "")
            }


            private fun sharePodcast(router: CyririaRouter, holder: ViewHolder, view: View) {
                // Shares the holder's shareUrl with the podcast share text from resources.
                router.shareUrl(
                    holder.context,
                    holder.context!!.getResources().getString(R.string.podcast_share_podcast),
                    holder.shareUrl
                )
            }


            private fun openPodcastCollection(
                holder: ViewHolder,
                router: CyririaRouter,
                media: Media,
                view: View
            ) {
                // Opens the collection only from CyririaCollectionActivity, or from
                // PodcastCollectionActivity when it is not a subsection page; every other context
                // returns.
                if (holder.context !is CyririaCollectionActivity) {
                    if (holder.context is PodcastCollectionActivity) {
                        if ((holder.context as PodcastCollectionActivity).isPodcastSubsectionPage) {
                            return
                        }
                    } else {
                        return
                    }
                }
                // Passes the theater and screen ids, the content source name and the session
                // token, so the collection screen can attach to the same playback session.
                holder.context!!.startActivity(
                    router
                        .intentForPodcastCollectionActivity(
                            holder.context, holder.theaterId,
                            holder.screenId,
                            media.contentSource?.text,
                            holder.mediaController?.sessionToken
                        )
                )
            }
        }
    }

}
