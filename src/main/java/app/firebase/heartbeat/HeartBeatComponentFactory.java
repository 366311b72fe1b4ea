/*
 * Stateless component factory that passes each create call's container straight to
 * DefaultHeartBeatController.b and returns that result unchanged.
 */
package app.firebase.heartbeat;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

public final class HeartBeatComponentFactory implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer componentContainer) {
        return DefaultHeartBeatController.b(componentContainer);
    }
}
