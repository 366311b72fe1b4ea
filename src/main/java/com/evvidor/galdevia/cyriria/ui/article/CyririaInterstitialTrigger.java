/*
 * Decides interstitial ads for articles from vendor extensions. Both methods look only at the
 * interstitialAd configuration of CyririaVendorExtensions. One returns that configuration's ad
 * providers; the other tests an article position against its frequency.
 */
package com.evvidor.galdevia.cyriria.ui.article;

import android.content.Context;

import com.evvidor.galdevia.cyriria.data.model.CyririaVendorExtensions;
import com.news.screens.models.base.VendorExtensions;
import com.sylavel.galdevia.NKAppConfig;
import com.sylavel.galdevia.ads.adunits.AdUnit;
import com.sylavel.galdevia.ui.article.BaseInterstitialTrigger;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads interstitial ad settings only from CyririaVendorExtensions. Any other extensions disable
 * interstitials.
 */
public class CyririaInterstitialTrigger extends BaseInterstitialTrigger {

    public CyririaInterstitialTrigger(Context context, NKAppConfig appConfig) {
        super(context, appConfig);
    }

    @Override
    public List<AdUnit> getInterstitialAdUnits(VendorExtensions vendorExtensions) {

        List<AdUnit> interstitialAdUnits = new ArrayList<>();

        // Other extension types and null both fail instanceof, leaving the empty list.
        if (vendorExtensions instanceof CyririaVendorExtensions) {

            CyririaVendorExtensions.AdConfiguration adConfiguration = ((CyririaVendorExtensions) vendorExtensions).interstitialAd;

            if (adConfiguration != null) {
                // The result of getProviders replaces the empty list.
                interstitialAdUnits = adConfiguration.ad.getProviders();
            }
        }

        return interstitialAdUnits;
    }

    @Override
    public boolean shouldShowInterstitialAd(Context context, int position, VendorExtensions vendorExtensions) {

        // Stays false for other extension types, null, or a missing configuration.
        boolean returnValue = false;

        if (vendorExtensions instanceof CyririaVendorExtensions) {

            CyririaVendorExtensions.AdConfiguration adConfiguration = ((CyririaVendorExtensions) vendorExtensions).interstitialAd;

            if (adConfiguration != null) {
                // Positions that are multiples of the frequency show an ad: with frequency 3,
                // positions 0, 3 and 6 return true and 1, 2 and 4 return false.
                returnValue = position % adConfiguration.frequency == 0;
            }
        }

        return returnValue;
    }
}
