/*
 * A Runnable that holds a cancellable continuation and a scheduler dispatcher, so the pair can be
 * handed to anything that runs a Runnable.
 */
package coroutines.rx2;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.rx2.SchedulerCoroutineDispatcher;

public final class ContinuationResumer implements Runnable {
    public final CancellableContinuation continuation;
    public final SchedulerCoroutineDispatcher dispatcher;

    public ContinuationResumer(CancellableContinuation cancellableContinuation, SchedulerCoroutineDispatcher schedulerCoroutineDispatcher) {
        this.continuation = cancellableContinuation;
        this.dispatcher = schedulerCoroutineDispatcher;
    }

    @Override
    public final void run() {
        // When run, it passes the continuation first and the dispatcher second to
        // SchedulerCoroutineDispatcher.a.
        SchedulerCoroutineDispatcher.a(this.continuation, this.dispatcher);
    }
}
