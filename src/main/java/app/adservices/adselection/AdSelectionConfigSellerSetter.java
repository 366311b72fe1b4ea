/*
 * Sets the seller identifier on an ad selection config builder and returns the setter's result,
 * keeping the builder chain going.
 */
package app.adservices.adselection;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.common.AdTechIdentifier;

public final class AdSelectionConfigSellerSetter {
    public static AdSelectionConfig.Builder applySeller(
            final AdSelectionConfig.Builder builder,
            final AdTechIdentifier seller
    ) {
        return builder.setSeller(seller);
    }
}
