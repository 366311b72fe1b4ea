/*
 * Firebase component factory that passes the container supplied by the component runtime to a
 * static FirebasePerfRegistrar helper and returns the result as the instance.
 */
package app.firebase.perf;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.perf.FirebasePerfRegistrar;

public final class FirebasePerfComponentFactory implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer componentContainer) {
        return FirebasePerfRegistrar.a(componentContainer);
    }
}
