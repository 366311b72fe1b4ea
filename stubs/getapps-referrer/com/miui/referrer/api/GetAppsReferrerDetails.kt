// Stand-in for Xiaomi's GetApps install referrer library (com.miui.referrer), which no registry
// serves: the referrer details that the store's service answers with, read from its bundle.
package com.miui.referrer.api

import android.os.Bundle

class GetAppsReferrerDetails(private val bundle: Bundle) {
    fun getInstallReferrer(): String? = bundle.getString("install_referrer")

    fun getInstallVersion(): String? = bundle.getString("install_version")

    fun getReferrerClickTimestampSeconds(): Long = bundle.getLong("referrer_click_timestamp_seconds")

    fun getInstallBeginTimestampSeconds(): Long = bundle.getLong("install_begin_timestamp_seconds")

    fun getReferrerClickTimestampServerSeconds(): Long = bundle.getLong("referrer_click_timestamp_server_seconds")

    fun getInstallBeginTimestampServerSeconds(): Long = bundle.getLong("install_begin_timestamp_server_seconds")
}
