// Stand-in for Play services Ads (GMA) in this build: a loaded full-screen ad. None loads here, so no
// instance is ever made; the type carries its content callback.
package com.google.android.gms.ads.interstitial;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class InterstitialAd {
    @Nullable private FullScreenContentCallback fullScreenContentCallback;

    @Nullable
    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(@Nullable FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }
}
