/*
 * Critical section that pairs an uploader with a transport context. On execute it passes both to a
 * static helper on the uploader class and returns the result.
 */
package scheduling;

public final class PendingUploadSection implements com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection {

    public final com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader uploader;

    /**
     * Stored by reference and passed unchanged. The section does no null check, so a null context
     * reaches the helper.
     */
    public final com.google.android.datatransport.runtime.TransportContext transportContext;

    public PendingUploadSection(
            com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader uploader,
            com.google.android.datatransport.runtime.TransportContext transportContext
    ) {
        this.uploader = uploader;
        this.transportContext = transportContext;
    }

    @Override
    public java.lang.Object execute() {
        return com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader.b(this.uploader, this.transportContext);
    }
}
