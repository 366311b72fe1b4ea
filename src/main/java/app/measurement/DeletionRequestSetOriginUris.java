/*
 * Sets the list of origin URIs on a DeletionRequest.Builder and returns that builder so calls can
 * chain.
 */
package app.measurement;

import android.adservices.measurement.DeletionRequest;

import java.util.List;

public final class DeletionRequestSetOriginUris {
    public static DeletionRequest.Builder setOriginUris(DeletionRequest.Builder builder, List uris) {
        return builder.setOriginUris(uris);
    }
}
