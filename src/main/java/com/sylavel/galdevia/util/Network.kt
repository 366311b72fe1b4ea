/*
 * Reports whether the active network has internet capability, answering false when the
 * connectivity service or the active network's capabilities are unavailable.
 */
package com.sylavel.galdevia.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tells whether the device can reach the internet now.
 */
@Singleton
open class Network @Inject constructor(context: Context) {
    /**
     * Taken from the application context, so the singleton holds no short-lived context.
     */
    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    open fun isOnline(): Boolean {
        val manager = connectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
