/*
 * Finishes an AdData.Builder by calling build and returning the resulting AdData.
 */
package adservices.audience;

import android.adservices.common.AdData;

public final class AdDataBuild {
    public static AdData build(AdData.Builder builder) {
        return builder.build();
    }
}
