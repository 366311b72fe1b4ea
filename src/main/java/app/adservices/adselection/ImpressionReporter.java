/*
 * Asks the manager to report an impression for a finished ad selection. As with selectAds, the
 * call returns at once, and the outcome reaches the receiver on the given executor, not through a
 * return value.
 */
package app.adservices.adselection;

import android.adservices.adselection.AdSelectionManager;
import android.adservices.adselection.ReportImpressionRequest;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

public final class ImpressionReporter {
    public static void reportImpression(
            final AdSelectionManager adSelectionManager,
            final ReportImpressionRequest request,
            final Executor executor,
            final OutcomeReceiver receiver
    ) {
        adSelectionManager.reportImpression(request, executor, receiver);
    }
}
