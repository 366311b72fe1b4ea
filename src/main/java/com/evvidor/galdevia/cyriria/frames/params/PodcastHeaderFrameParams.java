/*
 * Holds a podcast header's description, image and a free-form extras map, and derives subscription
 * links from the extras. Any extras key containing "subscribeLinks#" becomes a link entry with
 * that marker removed from the key.
 */
package com.evvidor.galdevia.cyriria.frames.params;

import com.news.screens.models.Image;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.styles.Text;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class PodcastHeaderFrameParams extends FrameParams implements Serializable {

    private Text description;
    private Image image;
    /**
     * Rebuilt on every call to getSubscriptionLinks, so it only holds the latest result.
     */
    private Map<String, String> subscriptionLinks;
    private Map<String, String> extras;

    public Text getDescription() {
        return description;
    }

    public Image getImage() {
        return image;
    }

    public Map<String, String> getSubscriptionLinks() {
        // A fresh map on each call means an earlier result never keeps stale entries.
        subscriptionLinks = new HashMap<>();

        for (Map.Entry<String, String> field : extras.entrySet()) {
            // contains() matches the marker anywhere in the key, and replace() removes every
            // occurrence. For example, "subscribeLinks#rss" becomes "rss", and "xsubscribeLinks#a"
            // becomes "xa".
            if (field.getKey().contains("subscribeLinks#")) {
                subscriptionLinks.put(field.getKey().replace("subscribeLinks#", ""), field.getValue());
            }
        }

        return subscriptionLinks;
    }
}
