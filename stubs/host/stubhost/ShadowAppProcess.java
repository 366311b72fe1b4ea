// Part of the host (test-side): the app runs in its own default process, as on a phone. Robolectric names
// no process, so WorkManager takes the app for a secondary process and runs none of its work (a PDF
// frame's download stays pending); here the process has the name of the app's default process. Each
// start of the app (each test) is a new process, without the WorkManager of an earlier start, which
// Robolectric would keep (WorkManager holds it in a static field).
// Use with @Config(shadows = ShadowAppProcess.class).
package stubhost;

import android.app.Application;
import androidx.work.impl.WorkManagerImpl;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

@Implements(Application.class)
public class ShadowAppProcess extends ShadowApplication {

    @Implementation
    protected static String getProcessName() {
        return RuntimeEnvironment.getApplication().getApplicationInfo().processName;
    }

    @Implementation
    protected void onCreate() {
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
    }
}
