/*
 * Creates a new, empty TrustedBiddingData.Builder for each call, which then receives its trusted
 * bidding keys.
 */
package adservices.audience;

import android.adservices.customaudience.TrustedBiddingData;

public final class TrustedBiddingDataBuilderFactory {
    public static TrustedBiddingData.Builder newBuilder() {
        return new TrustedBiddingData.Builder();
    }
}
