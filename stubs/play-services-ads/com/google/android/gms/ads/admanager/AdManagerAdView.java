// Stand-in for Play services Ads (GMA) in this build: an Ad Manager banner view that takes several
// sizes (see BaseAdView); the first size counts as its size until an ad says otherwise (none loads).
package com.google.android.gms.ads.admanager;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

public final class AdManagerAdView extends BaseAdView {
    public AdManagerAdView(@NonNull Context context) {
        super(context);
    }

    public void setAdSizes(@NonNull AdSize... adSizes) {
        if (adSizes.length > 0) {
            setAdSize(adSizes[0]);
        }
    }
}
