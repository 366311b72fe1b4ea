/*
 * Sets the list of domain URIs on a DeletionRequest.Builder and returns that builder so calls can
 * chain.
 */
package app.measurement;

import android.adservices.measurement.DeletionRequest;

import java.util.List;

public final class DeletionRequestSetDomainUris {
    public static DeletionRequest.Builder setDomainUris(DeletionRequest.Builder builder, List uris) {
        return builder.setDomainUris(uris);
    }
}
