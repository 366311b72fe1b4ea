/*
 * Forwards a built WebTriggerRegistrationRequest to MeasurementManager.registerWebTrigger; nothing
 * is returned, and the outcome reaches the receiver asynchronously through the given executor.
 */
package app.measurement;

import android.adservices.measurement.MeasurementManager;
import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

public final class WebTriggerRegistrationCall {
    public static void registerWebTrigger(MeasurementManager manager, WebTriggerRegistrationRequest request, Executor executor, OutcomeReceiver receiver) {
        manager.registerWebTrigger(request, executor, receiver);
    }
}
