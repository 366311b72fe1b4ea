/*
 * Captures an RxJava emitter together with the provider so that call() can invoke the static
 * helper a on the nested broadcast-receiver class and return its result.
 */
package app.network.bridges;

import com.welredor.android.network.NetworkConnectivityProviderImpl;
import com.welredor.android.network.NetworkConnectivityProviderImpl$createBroadcastReceiver$1;

import io.reactivex.ObservableEmitter;

import java.util.concurrent.Callable;

public final class ConnectivityReceiverCallable implements Callable {
    public final ObservableEmitter emitter;
    public final NetworkConnectivityProviderImpl provider;

    public ConnectivityReceiverCallable(ObservableEmitter observableEmitter, NetworkConnectivityProviderImpl provider) {
        this.emitter = observableEmitter;
        this.provider = provider;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Both values are fixed at construction, so every call passes the same emitter and
        // provider, in emitter-then-provider order.
        return NetworkConnectivityProviderImpl$createBroadcastReceiver$1.a(this.emitter, this.provider);
    }
}
