/*
 * Wraps a signals string in an ad selection signals object through the platform's fromString
 * factory.
 */
package app.adservices.adselection;

import android.adservices.common.AdSelectionSignals;

public final class AdSelectionSignalsFactory {
    public static AdSelectionSignals parseSignals(final String signals) {
        return AdSelectionSignals.fromString(signals);
    }
}
