/*
 * Lifecycle observer built around one saved-state registry. On every lifecycle event it forwards
 * that registry, the event source and the event to a static method of the registry class. Nothing
 * is filtered here, so every event reaches the helper.
 */
package savedstate;

public final class SavedStateObserver implements androidx.lifecycle.LifecycleEventObserver {

    public final androidx.savedstate.SavedStateRegistry registry;

    public SavedStateObserver(
            androidx.savedstate.SavedStateRegistry savedStateRegistry
    ) {
        this.registry = savedStateRegistry;
    }

    @Override
    public void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        androidx.savedstate.SavedStateRegistry.a(this.registry, source, event);
    }
}
