/*
 * Static pass-through to MeasurementManager.deleteRegistrations; the outcome is not returned but
 * is delivered later to the receiver on the given executor.
 */
package app.measurement;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.MeasurementManager;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

public final class DeletionRequestCall {
    public static void deleteRegistrations(MeasurementManager manager, DeletionRequest request, Executor executor, OutcomeReceiver receiver) {
        manager.deleteRegistrations(request, executor, receiver);
    }
}
