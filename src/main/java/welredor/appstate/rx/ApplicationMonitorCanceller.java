/*
 * An RxJava Cancellable: once registered on an emitter, it is invoked when the stream is disposed
 * or terminates, and it passes the stored monitor to ApplicationMonitor.b.
 */
package welredor.appstate.rx;

import com.welredor.android.appstate.ApplicationMonitor;

import io.reactivex.functions.Cancellable;

public final class ApplicationMonitorCanceller implements Cancellable {
    public final ApplicationMonitor monitor;

    public ApplicationMonitorCanceller(ApplicationMonitor applicationMonitor) {
        this.monitor = applicationMonitor;
    }

    @Override
    public void cancel() {
        ApplicationMonitor.b(this.monitor);
    }
}
