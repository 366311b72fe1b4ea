/*
 * Creates a new, empty ad selection config builder for the setter helpers to fill in.
 */
package app.adservices.adselection;

import android.adservices.adselection.AdSelectionConfig;

public final class AdSelectionConfigBuilderFactory {
    public static AdSelectionConfig.Builder newBuilder() {
        return new AdSelectionConfig.Builder();
    }
}
