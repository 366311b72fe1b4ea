/*
 * Runnable that holds one ConstraintTrackingWorker and, each time it runs, passes it to the static
 * ConstraintTrackingWorker.b.
 */
package app.work;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class WorkerStopRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;

    @Override
    public final void run() {
        ConstraintTrackingWorker.b(this.worker);
    }

    public WorkerStopRunnable(ConstraintTrackingWorker worker) {
        this.worker = worker;
    }
}
