/*
 * Passes an Instant to CustomAudience.Builder.setExpirationTime and returns the builder's result,
 * so it chains in the same way as the activation-time setter.
 */
package adservices.audience;

import android.adservices.customaudience.CustomAudience;

import java.time.Instant;

public final class CustomAudienceExpirationTimeSetter {
    public static CustomAudience.Builder setExpirationTime(CustomAudience.Builder builder, Instant expirationTime) {
        return builder.setExpirationTime(expirationTime);
    }
}
