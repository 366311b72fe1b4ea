/*
 * inject dispatches on the injection mode. Mode 0 runs injectInBetweenFrames, while mode 1 and any
 * other mode return the list unchanged, as does a missing or non-Cyriria extension.
 * injectInBetweenFrames copies the list, dropping ads left by earlier runs. It counts frames of
 * the configured types and places an ad built by createAdFrame after every frequency-th such
 * frame, up to maxAds.
 */
package com.evvidor.galdevia.cyriria.tiles;

import com.evvidor.galdevia.cyriria.data.model.CyririaVendorExtensions;
import com.news.screens.frames.FrameInjector;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.base.VendorExtensions;
import com.sylavel.galdevia.data.api.model.AdFrameParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds ad frames to a frame list according to the Cyriria vendor extension.
 */
public class CyririaTileInjector implements FrameInjector {

    /**
     * This id is stamped on every ad this class creates, so later runs can recognise and strip
     * those ads.
     */
    private static final String CYRIRIA_INJECTED_AD = "cyririaInjectedAd";
    /**
     * No ad created here gets this id; frames carrying it are only stripped as earlier injected
     * ads.
     */
    private static final String CYRIRIA_INJECTED_ORIENTED_AD = "cyririaInjectedOrientedAd";

    @Override
    public List<FrameParams> inject(int injectionMode, String viewType, List<FrameParams> tiles, VendorExtensions vendor) {
        // instanceof is already false for null, and in either case the caller gets back the same
        // list object.
        if (vendor == null || !(vendor instanceof CyririaVendorExtensions)) {
            return tiles;
        }
        CyririaVendorExtensions cyririaExtension = (CyririaVendorExtensions) vendor;
        switch (injectionMode) {
            case 1:
                // no-op
                return passThrough(tiles, cyririaExtension);
            case 0:
                return injectInBetweenFrames(tiles, cyririaExtension);
        }
        return tiles;
    }

    private List<FrameParams> passThrough(List<FrameParams> tiles, CyririaVendorExtensions vendor) {
        return tiles;
    }

    private List<FrameParams> injectInBetweenFrames(List<FrameParams> tiles, CyririaVendorExtensions vendor) {
        CyririaVendorExtensions.AdConfiguration inBetweenAdConfig = vendor.inBetweenFrames;
        if (inBetweenAdConfig == null) {
            return tiles;
        }
        // Building a new list drops ads from an earlier run before new ones are placed, so ads are
        // replaced rather than stacked.
        List<FrameParams> originalTilesOnly = new ArrayList<>();
        int countOfValidFrames = 0;
        int numberOfAdsInjected = 0;
        for (FrameParams frame : tiles) {
            // We first build a list without previously injected ads.
            if (!CYRIRIA_INJECTED_AD.equals(frame.getId()) && !CYRIRIA_INJECTED_ORIENTED_AD.equals(frame.getId())) {
                originalTilesOnly.add(frame);
            }
            // Only frames whose type is listed in types count toward the next ad.
            if (inBetweenAdConfig.types.contains(frame.getType())) countOfValidFrames++;
            // Once maxAds ads are placed, the remaining frames are still copied but no more ads
            // are added. A null maxAds means there is no cap.
            if (inBetweenAdConfig.maxAds != null && (numberOfAdsInjected >= inBetweenAdConfig.maxAds)) {
                continue;
            }
            // The counter resets after each ad, so this fires when the count reaches frequency
            // exactly, and frequency must be non-zero. For example, frequency 3 with six counted
            // frames places ads after the third and sixth, but with maxAds 1 only after the third.
            if (countOfValidFrames > 0 && countOfValidFrames % inBetweenAdConfig.frequency == 0) {
                originalTilesOnly.add(createAdFrame(inBetweenAdConfig, CYRIRIA_INJECTED_AD));
                numberOfAdsInjected++;
                countOfValidFrames = 0;
            }
        }
        return originalTilesOnly;
    }

    /**
     * Each call builds a new frame of type "ad" and copies the ad unit, providers and style from
     * the configuration's ad, which must be non-null.
     */
    private AdFrameParams createAdFrame(CyririaVendorExtensions.AdConfiguration inBetweenAdConfig, String id) {
        AdFrameParams ad = new AdFrameParams();
        ad.setType("ad");
        ad.setId(id);
        ad.setAdUnitId(inBetweenAdConfig.ad.getAdUnitId());
        ad.setProviders(inBetweenAdConfig.ad.getProviders());
        ad.setStyleID(inBetweenAdConfig.ad.getStyleID());
        return ad;
    }
}
