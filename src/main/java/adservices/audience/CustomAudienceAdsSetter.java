/*
 * Hands a raw List of ads to CustomAudience.Builder.setAds and returns the builder's result for
 * chaining. The element type is not checked here.
 */
package adservices.audience;

import android.adservices.customaudience.CustomAudience;

import java.util.List;

public final class CustomAudienceAdsSetter {
    public static CustomAudience.Builder setAds(CustomAudience.Builder builder, List ads) {
        return builder.setAds(ads);
    }
}
