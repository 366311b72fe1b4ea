/*
 * Passes a raw List of keys to TrustedBiddingData.Builder.setTrustedBiddingKeys and returns the
 * builder's result, so setter calls can chain.
 */
package adservices.audience;

import android.adservices.customaudience.TrustedBiddingData;

import java.util.List;

public final class TrustedBiddingKeysSetter {
    public static TrustedBiddingData.Builder setTrustedBiddingKeys(TrustedBiddingData.Builder builder, List keys) {
        return builder.setTrustedBiddingKeys(keys);
    }
}
