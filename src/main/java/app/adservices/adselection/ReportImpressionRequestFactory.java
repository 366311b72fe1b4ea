/*
 * Pairs an ad selection id with an ad selection config in a new impression report request, the
 * input ImpressionReporter passes on.
 */
package app.adservices.adselection;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;

public final class ReportImpressionRequestFactory {
    public static ReportImpressionRequest createRequest(
            final long adSelectionId,
            final AdSelectionConfig config
    ) {
        return new ReportImpressionRequest(adSelectionId, config);
    }
}
