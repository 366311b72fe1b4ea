/*
 * Returns the MeasurementManager Class object without needing an instance of it.
 */
package app.measurement;

import android.adservices.measurement.MeasurementManager;

public final class MeasurementManagerClass {
    public static Class measurementManagerClass() {
        return MeasurementManager.class;
    }
}
