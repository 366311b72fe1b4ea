/*
 * Sets the verified destination URI on a WebSourceRegistrationRequest.Builder and returns the same
 * builder, so setter calls can be chained.
 */
package app.measurement;

import android.adservices.measurement.WebSourceRegistrationRequest;
import android.net.Uri;

public final class WebSourceRegistrationSetVerifiedDestination {
    public static WebSourceRegistrationRequest.Builder setVerifiedDestination(WebSourceRegistrationRequest.Builder builder, Uri uri) {
        return builder.setVerifiedDestination(uri);
    }
}
