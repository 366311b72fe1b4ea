/*
 * Attaches seller signals to an ad selection config builder and returns the setter's result, so
 * further setters or build can follow.
 */
package app.adservices.adselection;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.common.AdSelectionSignals;

public final class AdSelectionConfigSellerSignalsSetter {
    public static AdSelectionConfig.Builder applySellerSignals(
            final AdSelectionConfig.Builder builder,
            final AdSelectionSignals sellerSignals
    ) {
        return builder.setSellerSignals(sellerSignals);
    }
}
