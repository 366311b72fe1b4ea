/*
 * Passes a raw list of custom audience buyers to the builder's setter and returns the setter's
 * result, so calls can chain toward build.
 */
package app.adservices.adselection;

import android.adservices.adselection.AdSelectionConfig;

import java.util.List;

public final class AdSelectionConfigBuyersSetter {
    public static AdSelectionConfig.Builder applyCustomAudienceBuyers(
            final AdSelectionConfig.Builder builder,
            final List buyers
    ) {
        return builder.setCustomAudienceBuyers(buyers);
    }
}
