/*
 * Sets the start Instant on a DeletionRequest.Builder and returns that builder so calls can chain.
 */
package app.measurement;

import android.adservices.measurement.DeletionRequest;

import java.time.Instant;

public final class DeletionRequestSetStart {
    public static DeletionRequest.Builder setStart(DeletionRequest.Builder builder, Instant start) {
        return builder.setStart(start);
    }
}
