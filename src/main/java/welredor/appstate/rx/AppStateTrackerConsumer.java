/*
 * An RxJava Consumer that, for each item it receives, calls ApplicationStateTrackerImpl.d with the
 * tracker stored at construction and that item, so per-item work happens in that class.
 */
package welredor.appstate.rx;

import com.welredor.android.appstate.ApplicationStateTrackerImpl;

import io.reactivex.functions.Consumer;

public final class AppStateTrackerConsumer implements Consumer {
    public final ApplicationStateTrackerImpl tracker;

    public AppStateTrackerConsumer(ApplicationStateTrackerImpl applicationStateTrackerImpl) {
        this.tracker = applicationStateTrackerImpl;
    }

    @Override
    public void accept(Object obj) {
        ApplicationStateTrackerImpl.d(this.tracker, obj);
    }
}
