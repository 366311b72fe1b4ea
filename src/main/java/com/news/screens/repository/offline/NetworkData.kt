package com.news.screens.repository.offline

import android.net.NetworkInfo

/**
 * The class that contains everything we care to store about the relevant state of the network
 */
open class NetworkData(
        val isAvailable: Boolean = false,
        val isConnected: Boolean = false,
        val isFailover: Boolean = false,
        val isRoaming: Boolean = false,
        val networkType: Int = 0,
        val networkSubtype: Int = 0
) {
    /**
     * A null info gives the same values as the no-argument defaults: every flag false, type and
     * subtype 0.
     */
    constructor(info: NetworkInfo?) : this(
            info?.isAvailable ?: false,
            info?.isConnected ?: false,
            info?.isFailover ?: false,
            info?.isRoaming ?: false,
            info?.type ?: 0,
            info?.subtype ?: 0
    )
}
