// Stand-in for Xiaomi's GetApps install referrer library (com.miui.referrer), which no registry
// serves. The real client binds to the GetApps store's referrer service; there is no such store on
// this machine, so every connection ends as it does on a device without one: SERVICE_UNAVAILABLE (1),
// told on the main thread. AppsFlyer (started by CyririaApp.initConsentLibrary) calls these members.
package com.miui.referrer.api

import android.content.Context
import android.os.Handler
import android.os.Looper

abstract class GetAppsReferrerClient {
    abstract fun isReady(): Boolean

    abstract fun startConnection(listener: GetAppsReferrerStateListener)

    abstract fun endConnection()

    abstract fun getInstallReferrer(): GetAppsReferrerDetails

    class Builder internal constructor(private val context: Context) {
        fun build(): GetAppsReferrerClient = NoStoreClient()
    }

    /** A client on a device without the GetApps store: it never connects. */
    private class NoStoreClient : GetAppsReferrerClient() {
        private val main = Handler(Looper.getMainLooper())

        override fun isReady(): Boolean = false

        override fun startConnection(listener: GetAppsReferrerStateListener) {
            main.post { listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE) }
        }

        override fun endConnection() {
            main.removeCallbacksAndMessages(null)
        }

        override fun getInstallReferrer(): GetAppsReferrerDetails =
            throw IllegalStateException("Service not connected. Please start a connection before using the service.")
    }

    companion object {
        private const val SERVICE_UNAVAILABLE = 1

        fun newBuilder(context: Context): Builder = Builder(context)
    }
}

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)

    fun onGetAppsServiceDisconnected()
}
