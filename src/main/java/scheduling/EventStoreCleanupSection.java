/*
 * Critical section that runs the event store's cleanUp and returns that value as the section's
 * result. The clean-up can then happen inside the guard that executes the section.
 */
package scheduling;

public final class EventStoreCleanupSection implements com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection {

    public final com.google.android.datatransport.runtime.scheduling.persistence.EventStore eventStore;

    public EventStoreCleanupSection(
            com.google.android.datatransport.runtime.scheduling.persistence.EventStore eventStore
    ) {
        this.eventStore = eventStore;
    }

    @Override
    public java.lang.Object execute() {
        return this.eventStore.cleanUp();
    }
}
