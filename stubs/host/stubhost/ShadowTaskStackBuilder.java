// Part of the host runner (test-side): Robolectric records the activities that a context starts, but
// a TaskStackBuilder starts its stack through the activity manager, which Robolectric leaves empty.
// This shadow hands the stack to its source context's startActivities, which Robolectric records.
package stubhost;

import android.app.TaskStackBuilder;
import android.content.Context;
import android.os.Bundle;
import android.os.UserHandle;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/** Use with {@code @Config(shadows = ShadowTaskStackBuilder.class)}. */
@Implements(TaskStackBuilder.class)
public class ShadowTaskStackBuilder {

    @RealObject
    private TaskStackBuilder realBuilder;

    @Implementation
    protected void startActivities(Bundle options, UserHandle userHandle) {
        Context source = ReflectionHelpers.getField(realBuilder, "mSourceContext");
        source.startActivities(realBuilder.getIntents(), options);
    }
}
