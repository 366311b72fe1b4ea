// Stand-in for Play services Ads (GMA) in this build: the SDK entry point. It holds the request
// configuration; there is no ad service to start.
package com.google.android.gms.ads;

import android.content.Context;

import androidx.annotation.NonNull;

public final class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {
    }

    public static void initialize(@NonNull Context context) {
    }

    public static synchronized void setRequestConfiguration(@NonNull RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    @NonNull
    public static synchronized RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }
}
