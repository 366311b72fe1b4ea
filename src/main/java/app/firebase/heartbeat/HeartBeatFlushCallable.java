/*
 * Callable that only stores one controller when constructed; when call runs, it passes the
 * controller to the static DefaultHeartBeatController.e and returns that value.
 */
package app.firebase.heartbeat;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.util.concurrent.Callable;

public final class HeartBeatFlushCallable implements Callable {
    public final DefaultHeartBeatController controller;

    @Override
    public final Object call() {
        return DefaultHeartBeatController.e(this.controller);
    }

    public HeartBeatFlushCallable(DefaultHeartBeatController controller) {
        this.controller = controller;
    }
}
