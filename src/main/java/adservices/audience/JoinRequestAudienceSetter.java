/*
 * Puts a finished CustomAudience into a JoinCustomAudienceRequest.Builder and returns the
 * builder's result. The audience must already have gone through CustomAudience.Builder.build,
 * because this method takes the built object and not its builder.
 */
package adservices.audience;

import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.JoinCustomAudienceRequest;

public final class JoinRequestAudienceSetter {
    public static JoinCustomAudienceRequest.Builder setCustomAudience(JoinCustomAudienceRequest.Builder builder, CustomAudience customAudience) {
        return builder.setCustomAudience(customAudience);
    }
}
