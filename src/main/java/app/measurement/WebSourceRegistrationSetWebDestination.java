/*
 * Sets the web destination URI on a WebSourceRegistrationRequest.Builder and returns that same
 * builder for chaining.
 */
package app.measurement;

import android.adservices.measurement.WebSourceRegistrationRequest;
import android.net.Uri;

public final class WebSourceRegistrationSetWebDestination {
    public static WebSourceRegistrationRequest.Builder setWebDestination(WebSourceRegistrationRequest.Builder builder, Uri uri) {
        return builder.setWebDestination(uri);
    }
}
