/*
 * Adds podcast and account tracking hooks on top of AnalyticsManager. Most podcast events are open
 * methods that send one fixed action key through the abstract trackAction, so a subclass decides
 * how keys and data are delivered. Milestone progress is split into one call per position.
 */
package com.evvidor.common.analytics

import com.news.screens.analytics.AnalyticsManager
import com.news.screens.events.EventBus

abstract class CommonAnalyticsManager(eventBus: EventBus) : AnalyticsManager(eventBus) {

    /**
     * podcastData is passed on unchanged, including when it is null.
     */
    open fun trackPodcastStart(podcastData: Map<String, String?>?){
        trackAction("podcast.content.started", podcastData)

    }

    abstract fun trackAction(key: String, data: Map<String, String?>?)

    abstract fun trackStartTrial()

    abstract fun trackInAppPurchaseSuccessful()

    abstract fun trackUserLoggedIn()

    open fun trackPodcastMilestone(
        currentPosition: Int,
        previousPosition: Int,
        podcastData: Map<String, String?>?
    ) {
        // The range skips previousPosition and includes currentPosition. For example, previous 2
        // and current 5 send positions 3, 4 and 5. If current is not above previous, the range is
        // empty and nothing is sent.
        for (i in previousPosition + 1..currentPosition) {
            trackPodcastMilestonePosition(i, podcastData)
        }
    }

    /**
     * Called once for each position that trackPodcastMilestone covers.
     */
    abstract fun trackPodcastMilestonePosition(position: Int, podcastData: Map<String, String?>?)

    open fun trackPodcastfpbClick(podcastData: Map<String, String?>?){
        trackAction("podcast.fpb.click", podcastData)
    }

    open fun trackPodcastSwipeRight(podcastData: Map<String, String?>?){
        trackAction("podcast.fpb.swipe.right", podcastData)
    }

    open fun trackPodcastModalStop(podcastData: Map<String, String?>?){
        trackAction("podcast.modal.stop", podcastData)
    }

    open fun trackPodcastModalPause(podcastData: Map<String, String?>?){
        trackAction("podcast.modal.pause", podcastData)
    }

    open fun trackPodcastSkipForward(podcastData: Map<String, String?>?) {

        trackAction("podcast.modal.skip.forward", podcastData)
    }

    /**
     * Overriding any of these hooks replaces its default key and skips trackAction unless the
     * override calls it.
     */
    open fun trackPodcastSkipBackward(podcastData: Map<String, String?>?){
        trackAction("podcast.modal.skip.backward", podcastData)
    }
}
