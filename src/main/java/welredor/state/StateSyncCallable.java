/*
 * Defers a single call. The manager and text are stored at construction, and only the call method
 * runs the static StateSyncManager.e with both, returning its result on whichever thread invokes
 * it.
 */
package welredor.state;

import com.welredor.android.engine.StateSyncManager;

import java.util.concurrent.Callable;

public final class StateSyncCallable implements Callable {
    public final StateSyncManager manager;
    public final String text;

    public StateSyncCallable(StateSyncManager stateSyncManager, String text) {
        this.manager = stateSyncManager;
        this.text = text;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return StateSyncManager.e(this.manager, this.text);
    }
}
