/*
 * Forwards a trigger URI to MeasurementManager.registerTrigger; success or failure is reported
 * asynchronously to the receiver through the executor.
 */
package app.measurement;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

public final class RegisterTriggerCall {
    public static void registerTrigger(MeasurementManager manager, Uri uri, Executor executor, OutcomeReceiver receiver) {
        manager.registerTrigger(uri, executor, receiver);
    }
}
