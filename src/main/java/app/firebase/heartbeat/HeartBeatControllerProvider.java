/*
 * Provider that captures a context and a name at construction and, on every get, passes both to
 * DefaultHeartBeatController.a and returns its result.
 */
package app.firebase.heartbeat;

import android.content.Context;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class HeartBeatControllerProvider implements Provider {
    /**
     * Both fields are final and assigned once, so repeated get calls always pass the same context
     * and name.
     */
    public final Context context;
    public final String name;

    @Override
    public final Object get() {
        return DefaultHeartBeatController.a(this.context, this.name);
    }

    public HeartBeatControllerProvider(Context context, String name) {
        this.context = context;
        this.name = name;
    }
}
