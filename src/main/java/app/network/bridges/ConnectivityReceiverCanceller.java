/*
 * Implements RxJava's Cancellable by forwarding the stored Context, BroadcastReceiver and provider
 * to the provider class's static helper c when cancel() runs.
 */
package app.network.bridges;

import android.content.BroadcastReceiver;
import android.content.Context;

import com.welredor.android.network.NetworkConnectivityProviderImpl;

import io.reactivex.functions.Cancellable;

public final class ConnectivityReceiverCanceller implements Cancellable {
    public final Context context;
    public final BroadcastReceiver receiver;
    public final NetworkConnectivityProviderImpl provider;

    public ConnectivityReceiverCanceller(Context context, BroadcastReceiver broadcastReceiver, NetworkConnectivityProviderImpl provider) {
        this.context = context;
        this.receiver = broadcastReceiver;
        this.provider = provider;
    }

    @Override // io.reactivex.functions.Cancellable
    public final void cancel() {
        // The helper gets the exact receiver instance captured at construction, so it works on the
        // same object that was handed to this canceller.
        NetworkConnectivityProviderImpl.c(this.context, this.receiver, this.provider);
    }
}
