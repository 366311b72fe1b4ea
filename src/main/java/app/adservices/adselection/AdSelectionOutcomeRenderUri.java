/*
 * Reads the render URI from an ad selection outcome. A null outcome throws NullPointerException.
 */
package app.adservices.adselection;

import android.adservices.adselection.AdSelectionOutcome;
import android.net.Uri;

public final class AdSelectionOutcomeRenderUri {
    public static Uri getRenderUri(final AdSelectionOutcome adSelectionOutcome) {
        return adSelectionOutcome.getRenderUri();
    }
}
