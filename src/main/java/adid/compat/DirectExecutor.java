/*
 * Runs each task at once on the calling thread, so exceptions from the task reach the caller.
 */
package adid.compat;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
