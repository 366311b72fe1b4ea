/*
 * Mini player that loads the last played podcast's details from CyririaPreferenceManager into the
 * base player's fields, then lets the base draw it with Cyriria analytics.
 */
package com.evvidor.galdevia.cyriria.ui.podcast

import android.view.View

import com.evvidor.common.podcast.BasePodcastMiniPlayer
import com.evvidor.galdevia.cyriria.data.CyririaPreferenceManager
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager

import javax.inject.Inject

class PodcastMiniPlayer @Inject constructor(): BasePodcastMiniPlayer() {

    /**
     * Injected fields are read in updateUI, so injection has to finish before it is called.
     */
    @Inject
    lateinit var cyririaAnalyticsManager: CyririaAnalyticsManager

    @Inject
    lateinit var preferenceManager: CyririaPreferenceManager



    override fun updateUI() {
        // Cancel hides the bar, stores that it should stay hidden and pauses playback if controls
        // exist.
        cancelButton?.setOnClickListener {
            podcastMiniPlayerSnackbar.visibility = View.GONE
            preferenceManager.updateNeedShowMiniPlayer(false)
            controls?.pause()
        }
        title = preferenceManager.lastPlayingMediaTitle
        description = preferenceManager.lastPlayingMediaDescription
        date = preferenceManager.lastPlayingMediaDate
        imageUrl = preferenceManager.lastPlayingMediaImageUrl
        contentUrl = preferenceManager.lastPlayingMediaUrl
        shareUrl = preferenceManager.lastPlayingShareUrl
        subscriptionLinks = preferenceManager.lastPlayingMediaSubscriptionLinks

        // The top line prefers the description and the lower line always shows the title, so an
        // empty description shows the title on both lines.
        titleText?.text = if (description.isNullOrEmpty()) title else description
        descriptionText?.text = title

        // This is assigned before super.updateUI() so the base uses the Cyriria analytics manager.
        analyticsManager = cyririaAnalyticsManager
        super.updateUI()
    }
}
