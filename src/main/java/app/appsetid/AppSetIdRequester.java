/*
 * Requests the app set id from the manager. The id arrives later at the receiver on the given
 * executor and is not returned.
 */
package app.appsetid;

import android.adservices.appsetid.AppSetIdManager;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

public final class AppSetIdRequester {
    public static void fetchAppSetId(
            final AppSetIdManager manager,
            final Executor executor,
            final OutcomeReceiver receiver
    ) {
        manager.getAppSetId(executor, receiver);
    }
}
