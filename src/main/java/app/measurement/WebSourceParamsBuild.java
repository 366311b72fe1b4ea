/*
 * Calls build on a WebSourceParams.Builder and returns the finished WebSourceParams.
 */
package app.measurement;

import android.adservices.measurement.WebSourceParams;

public final class WebSourceParamsBuild {
    public static WebSourceParams build(WebSourceParams.Builder builder) {
        return builder.build();
    }
}
