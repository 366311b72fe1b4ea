/*
 * RxJava Action that holds a running-dependencies object. When run, it passes that object to a
 * static method on the running-dependencies class, so the call can be attached anywhere RxJava
 * accepts an Action.
 */
package welredor.sdk;

public final class RunningDependenciesAction implements io.reactivex.functions.Action {

    public final com.welredor.android.internal.RunningDependencies runningDependencies;

    public RunningDependenciesAction(
            com.welredor.android.internal.RunningDependencies runningDependencies
    ) {
        this.runningDependencies = runningDependencies;
    }

    @Override
    public void run() {
        com.welredor.android.internal.RunningDependencies.a(this.runningDependencies);
    }
}
