/*
 * Sets the debug-key-allowed flag on a WebSourceParams.Builder and returns that builder for
 * chaining.
 */
package app.measurement;

import android.adservices.measurement.WebSourceParams;

public final class WebSourceParamsSetDebugKeyAllowed {
    public static WebSourceParams.Builder setDebugKeyAllowed(WebSourceParams.Builder builder, boolean allowed) {
        return builder.setDebugKeyAllowed(allowed);
    }
}
