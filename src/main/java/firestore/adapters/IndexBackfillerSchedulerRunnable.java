/*
 * Lets the static IndexBackfiller.Scheduler.a be scheduled as a Runnable; each run calls it once
 * with the captured scheduler.
 */
package firestore.adapters;

import com.google.firebase.firestore.local.IndexBackfiller;

public final class IndexBackfillerSchedulerRunnable implements Runnable {
    public final IndexBackfiller.Scheduler scheduler;

    public IndexBackfillerSchedulerRunnable(IndexBackfiller.Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        IndexBackfiller.Scheduler.a(this.scheduler);
    }
}
