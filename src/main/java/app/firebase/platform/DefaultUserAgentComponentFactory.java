/*
 * Firebase component factory that passes the container supplied by the component runtime to a
 * static DefaultUserAgentPublisher helper and returns the result as the instance.
 */
package app.firebase.platform;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

public final class DefaultUserAgentComponentFactory implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer componentContainer) {
        return DefaultUserAgentPublisher.a(componentContainer);
    }
}
