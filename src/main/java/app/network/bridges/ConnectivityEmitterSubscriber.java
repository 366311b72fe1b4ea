/*
 * Adapts the provider and an Android Context into an RxJava ObservableOnSubscribe: each
 * subscription's emitter is passed, with both stored values, to the provider class's static helper
 * b.
 */
package app.network.bridges;

import android.content.Context;

import com.welredor.android.network.NetworkConnectivityProviderImpl;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class ConnectivityEmitterSubscriber implements ObservableOnSubscribe {
    public final NetworkConnectivityProviderImpl provider;
    public final Context context;

    public ConnectivityEmitterSubscriber(NetworkConnectivityProviderImpl provider, Context context) {
        this.provider = provider;
        this.context = context;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter observableEmitter) {
        // RxJava calls this once per subscription, so the same context and provider are reused for
        // every subscriber.
        NetworkConnectivityProviderImpl.b(this.provider, this.context, observableEmitter);
    }
}
