/*
 * Sets the trusted scoring signals URI on an ad selection config builder and returns the setter's
 * result for chaining.
 */
package app.adservices.adselection;

import android.adservices.adselection.AdSelectionConfig;
import android.net.Uri;

public final class AdSelectionConfigScoringUriSetter {
    public static AdSelectionConfig.Builder applyTrustedScoringSignalsUri(
            final AdSelectionConfig.Builder builder,
            final Uri uri
    ) {
        return builder.setTrustedScoringSignalsUri(uri);
    }
}
