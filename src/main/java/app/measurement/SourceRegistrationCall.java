/*
 * Forwards a source URI and an InputEvent to MeasurementManager.registerSource; nothing is
 * returned, and the result comes back asynchronously through the receiver on the executor.
 */
package app.measurement;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.os.OutcomeReceiver;
import android.view.InputEvent;

import java.util.concurrent.Executor;

public final class SourceRegistrationCall {
    public static void registerSource(MeasurementManager manager, Uri uri, InputEvent inputEvent, Executor executor, OutcomeReceiver receiver) {
        manager.registerSource(uri, inputEvent, executor, receiver);
    }
}
