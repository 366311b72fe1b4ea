/*
 * Holds one session's identifier, tag, timestamp and static session data from construction until
 * Firebase hands over the Deferred Provider, then passes them all with that Provider to a static
 * method.
 */
package crashlytics.nativecomponent.deferred;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class NativeSessionDeferredHandler implements Deferred.DeferredHandler {
    public final StaticSessionData sessionData;
    public final String sessionId;
    public final String sessionTag;
    public final long timestamp;

    public NativeSessionDeferredHandler(String sessionId, String sessionTag, long timestamp, StaticSessionData sessionData) {
        this.sessionId = sessionId;
        this.sessionTag = sessionTag;
        this.timestamp = timestamp;
        this.sessionData = sessionData;
    }

    @Override
    public void handle(Provider provider) {
        // No proxy instance takes part here: the call is static, and everything it needs besides
        // the Provider was stored in the final fields at construction.
        CrashlyticsNativeComponentDeferredProxy.b(this.sessionId, this.sessionTag, this.timestamp, this.sessionData, provider);
    }
}
