/*
 * Passes an Instant to CustomAudience.Builder.setActivationTime and returns the builder's result,
 * so it can sit in a chain of setter calls before build.
 */
package adservices.audience;

import android.adservices.customaudience.CustomAudience;

import java.time.Instant;

public final class CustomAudienceActivationTimeSetter {
    public static CustomAudience.Builder setActivationTime(CustomAudience.Builder builder, Instant activationTime) {
        return builder.setActivationTime(activationTime);
    }
}
