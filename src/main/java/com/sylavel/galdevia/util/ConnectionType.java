/*
 * Maps each kind of network connection to an analytics label and to the ConnectivityManager type
 * constants it covers, so an Android network type can be turned into a reporting name.
 */
package com.sylavel.galdevia.util;

import android.net.ConnectivityManager;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

public enum ConnectionType {

    BLUETOOTH("bluetooth",
            ConnectivityManager.TYPE_BLUETOOTH),
    ETHERNET("ethernet",
            ConnectivityManager.TYPE_ETHERNET),
    /**
     * OFFLINE passes no constants, so its identifier list is empty and no Android type maps to it.
     */
    OFFLINE("offline"),
    /**
     * All five mobile variants report as "cellular".
     */
    MOBILE("cellular",
            ConnectivityManager.TYPE_MOBILE_DUN,
            ConnectivityManager.TYPE_MOBILE,
            ConnectivityManager.TYPE_MOBILE_MMS,
            ConnectivityManager.TYPE_MOBILE_SUPL,
            ConnectivityManager.TYPE_MOBILE_HIPRI),
    UNKNOWN("unknown",
            ConnectivityManager.TYPE_DUMMY),
    VPN("vpn",
            ConnectivityManager.TYPE_VPN),
    WIFI("wifi",
            ConnectivityManager.TYPE_WIFI),
    WIMAX("wimax",
            ConnectivityManager.TYPE_WIMAX);

    @NonNull
    private final String analytics;

    @NonNull
    private final List<Integer> androidIdentifiers;

    ConnectionType(String analyticsName, Integer... androidIds) {
        // Arrays.asList returns a fixed-size list backed by the varargs array, so callers cannot
        // add or remove entries.
        this.androidIdentifiers = Arrays.asList(androidIds);
        this.analytics = analyticsName;
    }

    @NonNull
    public String getAnalytics() {
        return analytics;
    }

    @NonNull
    public List<Integer> getAndroidIdentifiers() {
        return androidIdentifiers;
    }

}
