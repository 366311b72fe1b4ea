package com.news.screens.repository.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.annotation.CheckResult
import com.news.screens.repository.offline.NetworkData
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import timber.log.Timber

/**
 * A [BroadcastReceiver] to listen for network changes (coming from the connectivity service).
 */
open class NetworkReceiver(val ctx: Context) : BroadcastReceiver() {
    /**
     * Connectivity manager, created lazily
     */
    protected val connectivityManager: ConnectivityManager
            by lazy { ctx.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }

    /**
     * Network data subject subscribed by observable which emits new value while registered receiver receiving network state changed
     */
    protected val networkDataSubject: BehaviorSubject<NetworkData> by lazy { BehaviorSubject.createDefault(latestNetworkData) }

    /**
     * Returns the latest network data
     */
    val latestNetworkData: NetworkData get() = NetworkData(connectivityManager.activeNetworkInfo)

    /**
     * Flow for network connectivity changes
     *
     * This flow never completes and the collector should stop collecting to prevent memory leaks
     * @return Flow that emits the network data on every connectivity change
     */
    open val networkEventsFlow: Flow<NetworkData> get() = networkDataSubject.asFlow()

    /**
     * Network events with RxJava Observable api
     */
    @CheckResult
    open fun networkEvents(): Observable<NetworkData> = networkDataSubject

    override fun onReceive(context: Context, intent: Intent) {
        // Only connectivity broadcasts are handled; any other action is ignored.
        intent.action?.takeIf { it == ConnectivityManager.CONNECTIVITY_ACTION }?.let {
            // An intent without extras emits nothing, so subscribers keep the previous value.
            intent.extras?.let {
                // This extra may be null, and the null is still wrapped and emitted.
                val networkInfo = it.getParcelable<NetworkInfo?>(ConnectivityManager.EXTRA_NETWORK_INFO)
                Timber.d("Network state changed. networkInfo = $networkInfo")
                // BehaviorSubject replays the latest value to new subscribers; its first value
                // comes from activeNetworkInfo when the subject is first touched.
                networkDataSubject.onNext(NetworkData(networkInfo))
            }
        }
    }
}
