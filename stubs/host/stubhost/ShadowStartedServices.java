// Part of the host (test-side): a service that the app starts runs, as on a phone. Robolectric records a
// start (startService, startForegroundService) but calls no service; deliverStarts() hands each recorded
// start of one of the app's services to its onStartCommand, on the instance that runs (bound or started
// before) or else on a new one.
// Use with @Config(shadows = ShadowStartedServices.class).
package stubhost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowService;

@Implements(Service.class)
public class ShadowStartedServices extends ShadowService {

    private static final Map<String, Service> RUNNING = new HashMap<>();
    private static int startId;

    @RealObject
    private Service service;

    @Implementation
    protected void onCreate() {
        RUNNING.put(service.getClass().getName(), service);
    }

    @Implementation
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RUNNING.remove(service.getClass().getName(), service);
    }

    /** Hands each start of one of the app's services that the app asked for to that service. */
    public static void deliverStarts() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent start = shadowOf(app).getNextStartedService(); start != null; start = shadowOf(app).getNextStartedService()) {
            ResolveInfo info = app.getPackageManager().resolveService(start, 0);
            if (info == null || !app.getPackageName().equals(info.serviceInfo.packageName)) {
                continue;
            }
            Service running = RUNNING.get(info.serviceInfo.name);
            if (running == null) {
                running = Robolectric.buildService(Class.forName(info.serviceInfo.name).asSubclass(Service.class), start).create().get();
            }
            running.onStartCommand(start, 0, ++startId);
        }
    }

    @Resetter
    public static void reset() {
        RUNNING.clear();
    }
}
