/*
 * Implements BreadcrumbSource so that registering a breadcrumb handler forwards that handler, with
 * the AnalyticsDeferredProxy stored at construction, to the static c method of that class; the
 * source holds no other state.
 */
package crashlytics.deferred.bridge;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

public final class CrashlyticsBreadcrumbSource implements BreadcrumbSource {
    public final AnalyticsDeferredProxy proxy;

    public CrashlyticsBreadcrumbSource(AnalyticsDeferredProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        AnalyticsDeferredProxy.c(this.proxy, handler);
    }
}
