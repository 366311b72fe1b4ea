/*
 * Creates a WebSourceRegistrationRequest.Builder from the registration list and the top origin
 * URI; the other fields are added afterwards with the setter helpers.
 */
package app.measurement;

import android.adservices.measurement.WebSourceRegistrationRequest;
import android.net.Uri;

import java.util.List;

public final class WebSourceRegistrationBuilderFactory {
    public static WebSourceRegistrationRequest.Builder createBuilder(List registrationUris, Uri topOriginUri) {
        return new WebSourceRegistrationRequest.Builder(registrationUris, topOriginUri);
    }
}
