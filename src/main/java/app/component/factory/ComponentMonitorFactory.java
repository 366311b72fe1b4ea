package app.component.factory;

/**
 * Component factory that creates the instance through
 * {@code ComponentMonitor.a} with the captured name and component.
 */
public final class ComponentMonitorFactory implements com.google.firebase.components.ComponentFactory {
    public final String name;
    public final com.google.firebase.components.Component component;

    public ComponentMonitorFactory(String name, com.google.firebase.components.Component component) {
        this.name = name;
        this.component = component;
    }

    @Override
    public Object create(com.google.firebase.components.ComponentContainer container) {
        // Name and component are captured when the factory is built; create only supplies the
        // container Firebase passes at resolution time.
        return com.google.firebase.tracing.ComponentMonitor.a(name, component, container);
    }
}
