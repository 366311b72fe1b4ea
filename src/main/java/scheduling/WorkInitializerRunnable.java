/*
 * Runnable that holds a work initializer. When run, it passes that initializer to a static method
 * on the work initializer class, so the call can be deferred to an executor.
 */
package scheduling;

public final class WorkInitializerRunnable implements java.lang.Runnable {

    public final com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer workInitializer;

    public WorkInitializerRunnable(
            com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer workInitializer
    ) {
        this.workInitializer = workInitializer;
    }

    @Override
    public void run() {
        com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer.b(this.workInitializer);
    }
}
