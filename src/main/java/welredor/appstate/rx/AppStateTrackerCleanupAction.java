/*
 * An RxJava Action that takes no input and returns nothing: each run passes the tracker stored at
 * construction to ApplicationStateTrackerImpl.a, and AppStateTrackerRunAction differs only in
 * calling h.
 */
package welredor.appstate.rx;

import com.welredor.android.appstate.ApplicationStateTrackerImpl;

import io.reactivex.functions.Action;

public final class AppStateTrackerCleanupAction implements Action {
    public final ApplicationStateTrackerImpl tracker;

    public AppStateTrackerCleanupAction(ApplicationStateTrackerImpl applicationStateTrackerImpl) {
        this.tracker = applicationStateTrackerImpl;
    }

    @Override
    public void run() {
        ApplicationStateTrackerImpl.a(this.tracker);
    }
}
