/*
 * Acts as a Firebase ComponentFactory: each create call passes the stored registrar and the
 * component container to a static CrashlyticsRegistrar method and returns its result as the built
 * component.
 */
package crashlytics.deferred.bridge;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;

public final class CrashlyticsComponentFactory implements ComponentFactory {
    public final CrashlyticsRegistrar registrar;

    public CrashlyticsComponentFactory(CrashlyticsRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public Object create(ComponentContainer container) {
        return CrashlyticsRegistrar.a(this.registrar, container);
    }
}
