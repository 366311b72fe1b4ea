/*
 * Critical section that loads client health metrics from the held store and returns them as its
 * result. Code that runs the section can do the load inside its synchronization guard.
 */
package scheduling;

public final class ClientMetricsLoader implements com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection {

    public final com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore store;

    public ClientMetricsLoader(
            com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore clientHealthMetricsStore
    ) {
        this.store = clientHealthMetricsStore;
    }

    @Override
    public java.lang.Object execute() {
        // execute declares no checked exceptions, so only unchecked failures from the store can
        // propagate to the caller.
        return this.store.loadClientMetrics();
    }
}
