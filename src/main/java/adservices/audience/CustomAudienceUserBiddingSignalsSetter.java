/*
 * Attaches AdSelectionSignals as the user bidding signals of a CustomAudience.Builder and returns
 * the builder's result, so it can chain with the other CustomAudience setters before build.
 */
package adservices.audience;

import android.adservices.common.AdSelectionSignals;
import android.adservices.customaudience.CustomAudience;

public final class CustomAudienceUserBiddingSignalsSetter {
    public static CustomAudience.Builder setUserBiddingSignals(CustomAudience.Builder builder, AdSelectionSignals adSelectionSignals) {
        return builder.setUserBiddingSignals(adSelectionSignals);
    }
}
