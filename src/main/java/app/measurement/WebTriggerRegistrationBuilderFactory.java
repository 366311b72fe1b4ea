/*
 * Creates a WebTriggerRegistrationRequest.Builder from a list of trigger params and a destination
 * URI, which are the two values its constructor takes.
 */
package app.measurement;

import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.net.Uri;

import java.util.List;

public final class WebTriggerRegistrationBuilderFactory {
    public static WebTriggerRegistrationRequest.Builder createBuilder(List params, Uri destination) {
        return new WebTriggerRegistrationRequest.Builder(params, destination);
    }
}
