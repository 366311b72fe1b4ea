/*
 * Attaches ad selection signals to an ad selection config builder and returns the setter's result,
 * so further setters or build can follow.
 */
package app.adservices.adselection;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.common.AdSelectionSignals;

public final class AdSelectionConfigSignalsSetter {
    public static AdSelectionConfig.Builder applyAdSelectionSignals(
            final AdSelectionConfig.Builder builder,
            final AdSelectionSignals signals
    ) {
        return builder.setAdSelectionSignals(signals);
    }
}
