package com.evvidor.galdevia.cyriria.frames;

import androidx.annotation.NonNull;

import com.evvidor.galdevia.cyriria.data.model.CyririaVendorExtensions;
import com.news.screens.frames.FrameInjector;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.base.VendorExtensions;
import com.sylavel.galdevia.data.api.model.AdFrameParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Rewrites frame lists only when the extensions are CyririaVendorExtensions. Null or other
 * extensions return the input list as given.
 */
public class CyririaFrameInjector implements FrameInjector {
    @Override
    public List<FrameParams> inject(int list, @NonNull String filter, @NonNull List<? extends FrameParams> frames,
                                    VendorExtensions vendorExtensions) {
        if (vendorExtensions != null && vendorExtensions instanceof CyririaVendorExtensions) {
            CyririaVendorExtensions extensions = (CyririaVendorExtensions) vendorExtensions;

            // List 0 injects ads and list 1 filters. Any other value falls through and returns the
            // frames unchanged.
            switch (list) {
                // In-between injection
                case 0: {
                    return injectInBetweenFrames((List<FrameParams>) frames, extensions);
                }

                // In-between filtering
                case 1: {
                    return keepFrames((List<FrameParams>) frames, extensions);
                }
            }
        }

        return (List<FrameParams>) frames;
    }

    private List<FrameParams> injectInBetweenFrames(List<FrameParams> frames, CyririaVendorExtensions extensions) {
        CyririaVendorExtensions.AdConfiguration configuration = extensions.inBetweenFrames;
        if (configuration == null) {
            return frames;
        }

        //Here we set up our statefulness for keeping track of when to inject
        //the ads using the frequency.
        int count_for_types = 0;
        int injectionCount = 0;
        List<FrameParams> newFrames = new ArrayList<>();
        // Example: frequency 3, types {article}, maxAds 2 and seven article frames gives ads after
        // the 3rd and 6th articles; with maxAds 1, only after the 3rd. Frames of other types
        // neither advance the count nor get dropped. Ads from an earlier run, matched by id, are
        // removed first, so running again on the output does not double them.
        for (FrameParams frameParams : frames) {
            //An ad is already set: drop it, it gets injected again below.
            if ("cyririaInjectedAd".equals(frameParams.getId()) || "cyririaInjectedOrientedAd".equals(frameParams.getId())) {
            } else {
                newFrames.add(frameParams);
            }
            if (configuration.types.contains(frameParams.getType())) {
                count_for_types++;
            }
            //Check if we hit the max.
            if (configuration.maxAds != null && injectionCount >= configuration.maxAds) {
                // After maxAds is reached counting continues, but no further ad is added. A null
                // maxAds means no cap.
                continue;
            }
            //We have hit the frequency we place a ad and reset our count.
            if (count_for_types > 0 && (count_for_types % configuration.frequency) == 0) {
                // frequency must not be zero, or the modulo throws ArithmeticException. The ad is
                // placed right after the frame that completed the count.
                newFrames.add(createAdFrameParams(configuration, "cyririaInjectedAd"));
                // The reset keeps the count between 0 and frequency.
                count_for_types = 0;
                injectionCount++;
            }
        }
        return newFrames;
    }

    private List<FrameParams> keepFrames(List<FrameParams> frames, CyririaVendorExtensions extensions) {
        return frames;
    }

    /**
     * Every injected ad gets the same id and copies its unit, providers and style from
     * configuration.ad, which must be non-null.
     */
    private AdFrameParams createAdFrameParams(CyririaVendorExtensions.AdConfiguration configuration, String id) {
        AdFrameParams params = new AdFrameParams();
        params.setType("ad");
        params.setId(id);
        params.setAdUnitId(configuration.ad.getAdUnitId());
        params.setProviders(configuration.ad.getProviders());
        params.setStyleID(configuration.ad.getStyleID());
        return params;
    }
}
