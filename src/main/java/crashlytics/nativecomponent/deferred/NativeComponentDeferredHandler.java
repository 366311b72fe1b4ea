/*
 * Firebase calls handle once the deferred dependency is available; the Provider it receives is
 * passed, with the CrashlyticsNativeComponentDeferredProxy stored at construction, to a static
 * method of that class, so this handler keeps no other state.
 */
package crashlytics.nativecomponent.deferred;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class NativeComponentDeferredHandler implements Deferred.DeferredHandler {
    public final CrashlyticsNativeComponentDeferredProxy proxy;

    public NativeComponentDeferredHandler(CrashlyticsNativeComponentDeferredProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.a(this.proxy, provider);
    }
}
