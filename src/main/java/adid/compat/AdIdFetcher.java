/*
 * Starts an asynchronous advertising ID request on the given AdIdManager, which later delivers the
 * result or an error to the raw-typed callback on executor.
 */
package adid.compat;

import android.adservices.adid.AdIdManager;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

public final class AdIdFetcher {

    public static void fetchAdId(final AdIdManager manager,
                                 final Executor executor,
                                 final OutcomeReceiver callback) {
        manager.getAdId(executor, callback);
    }

}
