/*
 * Forwards a built WebSourceRegistrationRequest to MeasurementManager.registerWebSource; nothing
 * is returned, and the outcome is posted to the receiver through the given executor.
 */
package app.measurement;

import android.adservices.measurement.MeasurementManager;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

public final class WebSourceRegistrationCall {
    public static void registerWebSource(MeasurementManager manager, WebSourceRegistrationRequest request, Executor executor, OutcomeReceiver receiver) {
        manager.registerWebSource(request, executor, receiver);
    }
}
