/*
 * Sets the metadata string on the given AdData.Builder and returns the builder's result so calls
 * can chain.
 */
package adservices.audience;

import android.adservices.common.AdData;

public final class AdDataMetadataSetter {
    public static AdData.Builder setMetadata(AdData.Builder builder, String metadata) {
        return builder.setMetadata(metadata);
    }
}
