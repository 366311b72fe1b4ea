// Stand-in for Play services Ads (GMA) in this build: hears how an Ad Manager interstitial request
// ended.
package com.google.android.gms.ads.admanager;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;

public abstract class AdManagerInterstitialAdLoadCallback {
    public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(@NonNull LoadAdError error) {
    }
}
