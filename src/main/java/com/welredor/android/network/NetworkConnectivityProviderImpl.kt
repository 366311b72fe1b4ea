/*
 * Turns the system's connectivity broadcasts into an Rx stream of network statuses. Each
 * subscriber gets its own receiver: the current status is emitted at once, the receiver then
 * re-reads the status on every connectivity broadcast, and disposing the subscription unregisters
 * it. Consecutive equal statuses are dropped, and isOnline narrows the stream to a connected flag.
 */
package com.welredor.android.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.welredor.android.network.NetworkConnectivityProvider.Status
import io.reactivex.Observable

/** Follows the device's connectivity broadcasts while subscribed. */
@Suppress("DEPRECATION")
internal class NetworkConnectivityProviderImpl(private val context: Context) : NetworkConnectivityProvider {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override val observable: Observable<Status> = Observable.create<Status> { emitter ->
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                emitter.onNext(currentStatus())
            }
        }
        // Emitting before registering gives the subscriber a value even if no broadcast ever
        // arrives; a repeat of the same status from a later broadcast is removed by
        // distinctUntilChanged.
        emitter.onNext(currentStatus())
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        emitter.setCancellable { context.unregisterReceiver(receiver) }
    }.distinctUntilChanged()

    /**
     * WIFI then MOBILE emits a single true, since both map to true and the repeat is dropped.
     */
    override fun isOnline(): Observable<Boolean> =
        observable.map { it != Status.NOT_CONNECTED }.distinctUntilChanged()

    private fun currentStatus(): Status {
        val info = connectivityManager.activeNetworkInfo
        return when {
            // A null active network info means there is no active network.
            info == null || !info.isConnected -> Status.NOT_CONNECTED
            info.type == ConnectivityManager.TYPE_WIFI -> Status.CONNECTED_WIFI
            info.type == ConnectivityManager.TYPE_MOBILE -> Status.CONNECTED_MOBILE
            else -> Status.CONNECTED_OTHER
        }
    }
}
