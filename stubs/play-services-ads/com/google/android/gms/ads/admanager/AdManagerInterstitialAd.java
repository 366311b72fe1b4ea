// Stand-in for Play services Ads (GMA) in this build: a loaded Ad Manager interstitial (see
// InterstitialAd).
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AdManagerInterstitialAd extends InterstitialAd {
}
