/*
 * Implements Crashlytics' AnalyticsEventLogger by passing each event name and its parameter Bundle
 * to a static AnalyticsDeferredProxy method, together with the proxy captured at construction.
 */
package crashlytics.deferred.bridge;

import android.os.Bundle;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;

public final class CrashlyticsAnalyticsLogger implements AnalyticsEventLogger {
    public final AnalyticsDeferredProxy proxy;

    public CrashlyticsAnalyticsLogger(AnalyticsDeferredProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void logEvent(String name, Bundle params) {
        AnalyticsDeferredProxy.b(this.proxy, name, params);
    }
}
