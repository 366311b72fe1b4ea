/*
 * Wraps a provider so that the Callable's call() forwards to the provider class's static helper a
 * and returns whatever that helper gives back.
 */
package app.network.bridges;

import com.welredor.android.network.NetworkConnectivityProviderImpl;

import java.util.concurrent.Callable;

public final class ConnectivityCheckCallable implements Callable {
    public final NetworkConnectivityProviderImpl provider;

    public ConnectivityCheckCallable(NetworkConnectivityProviderImpl provider) {
        this.provider = provider;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Only the provider is held, so every call runs the helper again with the same provider.
        return NetworkConnectivityProviderImpl.a(this.provider);
    }
}
