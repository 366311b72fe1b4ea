package com.welredor.android.network

import io.reactivex.Observable

internal interface NetworkConnectivityProvider {
    /** Emits the current status on subscription and each change after it. */
    val observable: Observable<Status>

    fun isOnline(): Observable<Boolean>

    enum class Status {
        NOT_CONNECTED,
        CONNECTED_WIFI,
        CONNECTED_MOBILE,
        CONNECTED_OTHER
    }
}
