/*
 * Runnable pairing a ConstraintTrackingWorker with a ListenableFuture; run passes both, worker
 * first, to the static ConstraintTrackingWorker.a. Construction only stores them, so that call
 * happens only when run executes.
 */
package app.work;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

public final class WorkerFutureRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final ListenableFuture future;

    @Override
    public final void run() {
        ConstraintTrackingWorker.a(this.worker, this.future);
    }

    public WorkerFutureRunnable(ConstraintTrackingWorker worker, ListenableFuture listenableFuture) {
        this.worker = worker;
        this.future = listenableFuture;
    }
}
