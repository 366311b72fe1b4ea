/*
 * Critical section that holds an uploader and an iterable. On execute it passes both to a static
 * helper on the uploader class and returns the result.
 */
package scheduling;

public final class EventBatchUploadSection implements com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection {

    public final com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader uploader;

    /**
     * Stored by reference, not copied. Changes made to the underlying collection before execute
     * runs are visible to the helper.
     */
    public final java.lang.Iterable events;

    public EventBatchUploadSection(
            com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader uploader,
            java.lang.Iterable iterable
    ) {
        this.uploader = uploader;
        this.events = iterable;
    }

    @Override
    public java.lang.Object execute() {
        return com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader.g(this.uploader, this.events);
    }
}
