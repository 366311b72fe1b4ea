/*
 * Sets the debug-key-allowed flag on a WebTriggerParams.Builder and returns that builder for
 * chaining.
 */
package app.measurement;

import android.adservices.measurement.WebTriggerParams;

public final class WebTriggerParamsSetDebugKeyAllowed {
    public static WebTriggerParams.Builder setDebugKeyAllowed(WebTriggerParams.Builder builder, boolean allowed) {
        return builder.setDebugKeyAllowed(allowed);
    }
}
