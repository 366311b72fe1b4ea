/*
 * Critical section that pairs an uploader with a map. On execute it passes both to a static helper
 * on the uploader class and returns the result.
 */
package scheduling;

public final class UploadMetadataSection implements com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection {

    public final com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader uploader;

    /**
     * The map is kept by reference. The helper sees its contents as they are when execute runs,
     * not as they were at construction.
     */
    public final java.util.Map map;

    public UploadMetadataSection(
            com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader uploader,
            java.util.Map map
    ) {
        this.uploader = uploader;
        this.map = map;
    }

    @Override
    public java.lang.Object execute() {
        return com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader.c(this.uploader, this.map);
    }
}
