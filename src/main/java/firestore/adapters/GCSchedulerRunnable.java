/*
 * Lets the static LruGarbageCollector.GCScheduler.a be queued as a Runnable; each run calls it
 * once with the captured scheduler.
 */
package firestore.adapters;

import com.google.firebase.firestore.local.LruGarbageCollector;

public final class GCSchedulerRunnable implements Runnable {
    public final LruGarbageCollector.GCScheduler scheduler;

    public GCSchedulerRunnable(LruGarbageCollector.GCScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LruGarbageCollector.GCScheduler.a(this.scheduler);
    }
}
