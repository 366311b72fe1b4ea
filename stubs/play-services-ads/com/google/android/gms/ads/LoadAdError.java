// Stand-in for Play services Ads (GMA) in this build: why an ad did not load; every ad request here
// ends with one, since there is no ad service.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, @NonNull String message) {
        super(code, message);
    }
}
