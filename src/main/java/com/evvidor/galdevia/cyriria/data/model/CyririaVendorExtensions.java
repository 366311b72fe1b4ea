/*
 * Vendor extensions carrying four ad configurations, for the footer, interstitial, swipe and
 * between-frame placements. They also hold share tokens with a creation date.
 */
package com.evvidor.galdevia.cyriria.data.model;

import com.news.screens.models.base.VendorExtensions;
import com.sylavel.galdevia.data.api.model.AdFrameParams;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class CyririaVendorExtensions extends VendorExtensions {
    public AdConfiguration footer;
    public AdConfiguration interstitialAd;
    public AdConfiguration swipeAdConfiguration;
    public AdConfiguration inBetweenFrames;

    public ShareTokenConfigurations shareToken;

    public static class AdConfiguration implements Serializable {
        public boolean enabled;
        public String portraitLayoutID;
        public String landscapeLayoutID;
        /**
         * frequency and maxAds are boxed, so an absent value stays null, unlike enabled, which
         * defaults to false.
         */
        public Integer frequency;
        public Integer maxAds;
        public List<String> types;

        public AdFrameParams ad;
    }

    public static class ShareTokenConfigurations {
        public Map<String, String> tokens;
        public Date dateCreated;
    }
}
