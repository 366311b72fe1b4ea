/*
 * Header frame params carrying an image, a description and string extras, from which subscription
 * links are pulled out.
 */
package com.evvidor.common.podcast

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import java.util.HashMap

open class PodcastHeaderFrameParams: FrameParams() {
    /**
     * Both setters are private, so outside code can only read these.
     */
    var image: Image? = null
        private set
    var description: Text? = null
        private set
    private var extras: Map<String, String>? = null
    private var subscriptionLinks : MutableMap<String, String>? = null

    // Collects the extras whose keys carry the "subscribeLinks#" prefix, keyed without that prefix
    fun getSubscriptionLinks(): Map<String, String> {
        // Each call builds a new map and stores it, replacing the previous result.
        val filter: MutableMap<String, String> = HashMap()
        subscriptionLinks = filter

        // Null extras give an empty map.
        for (entry in (extras ?: emptyMap<String, String>()).entries) {
            val key = entry.key
            val value = entry.value
            // Matches the marker anywhere in the key, and removes every occurrence of it. For
            // example, "subscribeLinks#Feed" becomes "Feed". Keys that reduce to the same name
            // overwrite each other.
            if (key.contains("subscribeLinks#", false)) {
                filter[key.replace("subscribeLinks#", "")] = value
            }
        }

        return filter
    }
}
