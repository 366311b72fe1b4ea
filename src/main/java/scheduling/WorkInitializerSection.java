/*
 * Critical section that holds a work initializer. On execute it passes the initializer to a static
 * method on the work initializer class and returns that value. The Runnable beside it calls a
 * different static method of the same class.
 */
package scheduling;

public final class WorkInitializerSection implements com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection {

    public final com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer workInitializer;

    public WorkInitializerSection(
            com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer workInitializer
    ) {
        this.workInitializer = workInitializer;
    }

    @Override
    public java.lang.Object execute() {
        return com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer.a(this.workInitializer);
    }
}
