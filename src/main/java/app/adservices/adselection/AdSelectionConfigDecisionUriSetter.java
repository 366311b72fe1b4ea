/*
 * Sets the decision logic URI on an ad selection config builder and returns the setter's result
 * for chaining.
 */
package app.adservices.adselection;

import android.adservices.adselection.AdSelectionConfig;
import android.net.Uri;

public final class AdSelectionConfigDecisionUriSetter {
    public static AdSelectionConfig.Builder applyDecisionLogicUri(
            final AdSelectionConfig.Builder builder,
            final Uri uri
    ) {
        return builder.setDecisionLogicUri(uri);
    }
}
