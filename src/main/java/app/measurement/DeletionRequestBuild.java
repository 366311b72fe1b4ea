/*
 * Static helper that finishes a DeletionRequest.Builder by calling build on it.
 */
package app.measurement;

import android.adservices.measurement.DeletionRequest;

public final class DeletionRequestBuild {
    public static DeletionRequest build(DeletionRequest.Builder builder) {
        return builder.build();
    }
}
