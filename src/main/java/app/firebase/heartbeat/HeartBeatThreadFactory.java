/*
 * Stateless thread factory that lets DefaultHeartBeatController.d produce the thread for each
 * given runnable.
 */
package app.firebase.heartbeat;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.util.concurrent.ThreadFactory;

public final class HeartBeatThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return DefaultHeartBeatController.d(runnable);
    }
}
