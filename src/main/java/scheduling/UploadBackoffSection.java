/*
 * Critical section that holds an uploader and a transport context. On execute it passes both to a
 * static helper on the uploader class and returns whatever that helper returns. It has the same
 * shape as the other two-argument upload sections; only the helper called differs.
 */
package scheduling;

public final class UploadBackoffSection implements com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection {

    public final com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader uploader;

    public final com.google.android.datatransport.runtime.TransportContext transportContext;

    public UploadBackoffSection(
            com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader uploader,
            com.google.android.datatransport.runtime.TransportContext transportContext
    ) {
        this.uploader = uploader;
        this.transportContext = transportContext;
    }

    @Override
    public java.lang.Object execute() {
        return com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader.d(this.uploader, this.transportContext);
    }
}
