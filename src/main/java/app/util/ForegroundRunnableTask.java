/*
 * Packs a WorkForegroundRunnable and a SettableFuture into a Runnable whose run calls the static
 * WorkForegroundRunnable.a with both, so the pair can be queued on an executor and used later.
 */
package app.util;

import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.futures.SettableFuture;

public final class ForegroundRunnableTask implements Runnable {
    public final WorkForegroundRunnable foregroundRunnable;
    public final SettableFuture settableFuture;

    public ForegroundRunnableTask(WorkForegroundRunnable workForegroundRunnable, SettableFuture settableFuture) {
        foregroundRunnable = workForegroundRunnable;
        this.settableFuture = settableFuture;
    }

    @Override
    public final void run() {
        WorkForegroundRunnable.a(foregroundRunnable, settableFuture);
    }
}
