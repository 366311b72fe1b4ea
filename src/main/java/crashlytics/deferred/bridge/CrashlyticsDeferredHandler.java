/*
 * Firebase calls handle once the deferred dependency is available; the Provider it receives is
 * passed, with the stored AnalyticsDeferredProxy, to a static method of that class.
 */
package crashlytics.deferred.bridge;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class CrashlyticsDeferredHandler implements Deferred.DeferredHandler {
    public final AnalyticsDeferredProxy proxy;

    public CrashlyticsDeferredHandler(AnalyticsDeferredProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void handle(Provider provider) {
        AnalyticsDeferredProxy.a(this.proxy, provider);
    }
}
