/*
 * Starts an ad selection run on the given manager with a built config. The winning outcome or the
 * error is delivered later to the receiver through the executor rather than returned, so callers
 * must handle the result in the receiver.
 */
package app.adservices.adselection;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.AdSelectionManager;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

public final class AdSelectionRunner {
    public static void selectAds(
            final AdSelectionManager adSelectionManager,
            final AdSelectionConfig adSelectionConfig,
            final Executor executor,
            final OutcomeReceiver receiver
    ) {
        adSelectionManager.selectAds(adSelectionConfig, executor, receiver);
    }
}
