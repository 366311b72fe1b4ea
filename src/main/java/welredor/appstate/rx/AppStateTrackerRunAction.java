/*
 * An RxJava Action that takes no input and returns nothing: each run passes the tracker stored at
 * construction to ApplicationStateTrackerImpl.h, and AppStateTrackerCleanupAction differs only in
 * calling a.
 */
package welredor.appstate.rx;

import com.welredor.android.appstate.ApplicationStateTrackerImpl;

import io.reactivex.functions.Action;

public final class AppStateTrackerRunAction implements Action {
    public final ApplicationStateTrackerImpl tracker;

    public AppStateTrackerRunAction(ApplicationStateTrackerImpl applicationStateTrackerImpl) {
        this.tracker = applicationStateTrackerImpl;
    }

    @Override
    public void run() {
        ApplicationStateTrackerImpl.h(this.tracker);
    }
}
