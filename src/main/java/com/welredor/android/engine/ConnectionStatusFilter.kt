/*
 * Turns a network status into an online flag: true for every status except NOT_CONNECTED.
 */
package com.welredor.android.engine

import com.welredor.android.network.NetworkConnectivityProvider.Status

internal object ConnectionStatusFilter : (Status) -> Boolean {
    override fun invoke(networkConnectionStatus: Status): Boolean {
        return networkConnectionStatus !== Status.NOT_CONNECTED
    }
}
