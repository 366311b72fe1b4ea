/*
 * Builds a Completable's subscribe logic: each subscription gets its own emitter, which is passed
 * with the stored monitor to ApplicationMonitor.a, so that method runs once per subscriber.
 */
package welredor.appstate.rx;

import com.welredor.android.appstate.ApplicationMonitor;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class ApplicationMonitorSubscriber implements CompletableOnSubscribe {
    public final ApplicationMonitor monitor;

    public ApplicationMonitorSubscriber(ApplicationMonitor applicationMonitor) {
        this.monitor = applicationMonitor;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        ApplicationMonitor.a(this.monitor, emitter);
    }
}
