/*
 * Callable wrapping one controller; construction just stores it, and each call passes it to
 * DefaultHeartBeatController.c and returns the result.
 */
package app.firebase.heartbeat;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.util.concurrent.Callable;

public final class HeartBeatInfoCallable implements Callable {
    public final DefaultHeartBeatController controller;

    @Override
    public final Object call() {
        return DefaultHeartBeatController.c(this.controller);
    }

    public HeartBeatInfoCallable(DefaultHeartBeatController controller) {
        this.controller = controller;
    }
}
