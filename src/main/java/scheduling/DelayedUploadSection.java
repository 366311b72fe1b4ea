/*
 * Critical section that carries an uploader, a transport context and a long time value. On execute
 * it passes all three to a static helper on the uploader class and returns that helper's result.
 * All fields are final and set only in the constructor. The section can therefore be built on one
 * thread and executed later under the guard, and it will see fully initialised values.
 */
package scheduling;

public final class DelayedUploadSection implements com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection {

    public final com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader uploader;

    public final com.google.android.datatransport.runtime.TransportContext transportContext;

    /**
     * Forwarded unchanged to the helper. This class does not check its range, so zero or negative
     * values reach the helper as given.
     */
    public final long nextCallTime;

    public DelayedUploadSection(
            com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader uploader,
            com.google.android.datatransport.runtime.TransportContext transportContext,
            long nextCallTime
    ) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.nextCallTime = nextCallTime;
    }

    @Override
    public java.lang.Object execute() {
        return com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader.f(this.uploader, this.transportContext, this.nextCallTime);
    }
}
