package adservices.audience;

import android.adservices.customaudience.CustomAudience;

import java.time.Instant;

public final class CustomAudienceExpirationTimeSetter {
    public static CustomAudience.Builder setExpirationTime(CustomAudience.Builder builder, Instant instant) {
        // Chaining setter; the instant marks when the platform drops the audience.
        return builder.setExpirationTime(instant);
    }
}
