/*
 * Calls build on a WebTriggerRegistrationRequest.Builder and returns the finished request, ready
 * for the registration call.
 */
package app.measurement;

import android.adservices.measurement.WebTriggerRegistrationRequest;

public final class WebTriggerRegistrationBuild {
    public static WebTriggerRegistrationRequest build(WebTriggerRegistrationRequest.Builder builder) {
        return builder.build();
    }
}
