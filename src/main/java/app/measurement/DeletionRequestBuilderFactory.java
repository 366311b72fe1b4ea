/*
 * Returns a new, empty DeletionRequest.Builder on each call, ready for the setter helpers.
 */
package app.measurement;

import android.adservices.measurement.DeletionRequest;

public final class DeletionRequestBuilderFactory {
    public static DeletionRequest.Builder createBuilder() {
        return new DeletionRequest.Builder();
    }
}
