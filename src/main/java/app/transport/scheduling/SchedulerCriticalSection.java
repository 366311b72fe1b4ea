/*
 * Packages a scheduler, a transport context and an event as a SynchronizationGuard critical
 * section, so the work in DefaultScheduler.b runs inside whichever guard executes this section.
 */
package app.transport.scheduling;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class SchedulerCriticalSection implements SynchronizationGuard.CriticalSection {
    public final DefaultScheduler scheduler;
    public final TransportContext transportContext;
    public final EventInternal event;

    public SchedulerCriticalSection(DefaultScheduler defaultScheduler, TransportContext transportContext, EventInternal eventInternal) {
        this.scheduler = defaultScheduler;
        this.transportContext = transportContext;
        this.event = eventInternal;
    }

    @Override
    public final Object execute() {
        // All three values are fixed at construction, and the value from DefaultScheduler.b is
        // returned unchanged as this section's result.
        return DefaultScheduler.b(this.scheduler, this.transportContext, this.event);
    }
}
