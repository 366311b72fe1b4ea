// Stand-in for Play services Ads (GMA) in this build: hears how a banner's ad request ended.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(@NonNull LoadAdError error) {
    }
}
