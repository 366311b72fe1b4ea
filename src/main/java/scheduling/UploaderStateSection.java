/*
 * Critical section that holds only an uploader. On execute it passes that uploader to a static
 * helper on the uploader class and returns the helper's result.
 */
package scheduling;

public final class UploaderStateSection implements com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection {

    public final com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader uploader;

    public UploaderStateSection(
            com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader uploader
    ) {
        this.uploader = uploader;
    }

    @Override
    public java.lang.Object execute() {
        return com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader.i(this.uploader);
    }
}
