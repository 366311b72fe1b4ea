/*
 * Sets the app destination URI on a WebSourceRegistrationRequest.Builder and returns that same
 * builder for chaining.
 */
package app.measurement;

import android.adservices.measurement.WebSourceRegistrationRequest;
import android.net.Uri;

public final class WebSourceRegistrationSetAppDestination {
    public static WebSourceRegistrationRequest.Builder setAppDestination(WebSourceRegistrationRequest.Builder builder, Uri uri) {
        return builder.setAppDestination(uri);
    }
}
