/*
 * Casts an object to MeasurementManager; an object of any other type throws ClassCastException.
 */
package app.measurement;

import android.adservices.measurement.MeasurementManager;

public final class MeasurementManagerCast {
    public static MeasurementManager cast(Object value) {
        return (MeasurementManager) value;
    }
}
