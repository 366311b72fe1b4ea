// Stand-in for Play services Ads (GMA) in this build: a banner view. There is no ad service, so
// loadAd shows nothing and reports a failure to load to the ad listener, as a device without it would.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseAdView extends FrameLayout {
    private static final int ERROR_CODE_INTERNAL = 0;

    @Nullable private String adUnitId;
    @Nullable private AdListener adListener;
    @Nullable private AdSize adSize;
    private boolean destroyed;

    protected BaseAdView(@NonNull Context context) {
        super(context);
    }

    /** Null until set (no annotation, so that Kotlin sees one adUnitId property). */
    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Nullable
    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(@Nullable AdListener adListener) {
        this.adListener = adListener;
    }

    /** Null until set. */
    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(@NonNull AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(ERROR_CODE_INTERNAL, "No ad service on this device"));
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
