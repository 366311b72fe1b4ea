/*
 * Critical section that carries an uploader, a transport context and an int attempt number. On
 * execute it passes all three to a static helper on the uploader class and returns that helper's
 * result. Fields are final, so the values seen at execute time are exactly those given to the
 * constructor.
 */
package scheduling;

public final class UploadAttemptSection implements com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection {

    public final com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader uploader;

    public final com.google.android.datatransport.runtime.TransportContext transportContext;

    /**
     * Forwarded as is. No range check is made here, so zero or negative numbers reach the helper
     * unchanged.
     */
    public final int attemptNumber;

    public UploadAttemptSection(
            com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader uploader,
            com.google.android.datatransport.runtime.TransportContext transportContext,
            int attemptNumber
    ) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attemptNumber = attemptNumber;
    }

    @Override
    public java.lang.Object execute() {
        return com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader.h(this.uploader, this.transportContext, this.attemptNumber);
    }
}
