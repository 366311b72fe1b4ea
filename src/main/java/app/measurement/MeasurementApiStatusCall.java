/*
 * Asks MeasurementManager for its measurement API status; the answer comes back asynchronously
 * through the receiver on the executor.
 */
package app.measurement;

import android.adservices.measurement.MeasurementManager;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

public final class MeasurementApiStatusCall {
    public static void fetchApiStatus(MeasurementManager manager, Executor executor, OutcomeReceiver receiver) {
        manager.getMeasurementApiStatus(executor, receiver);
    }
}
