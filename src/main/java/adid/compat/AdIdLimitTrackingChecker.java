/*
 * Reads the limit-ad-tracking flag from an AdId; a null argument throws NullPointerException.
 */
package adid.compat;

import android.adservices.adid.AdId;

public final class AdIdLimitTrackingChecker {

    public static boolean isLimitAdTrackingEnabled(final AdId adId) {
        return adId.isLimitAdTrackingEnabled();
    }

}
