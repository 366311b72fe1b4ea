/*
 * Finishes an ad selection config by calling build on the given builder and returning the built
 * config.
 */
package app.adservices.adselection;

import android.adservices.adselection.AdSelectionConfig;

public final class AdSelectionConfigBuildStep {
    public static AdSelectionConfig buildConfig(
            final AdSelectionConfig.Builder builder
    ) {
        return builder.build();
    }
}
