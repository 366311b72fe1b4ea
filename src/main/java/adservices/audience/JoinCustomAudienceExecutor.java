/*
 * Submits a JoinCustomAudienceRequest to a CustomAudienceManager and returns without waiting for
 * the join to finish. The outcome arrives later through the OutcomeReceiver, which is invoked on
 * the given Executor, so the caller must handle both success and error there.
 */
package adservices.audience;

import android.adservices.customaudience.CustomAudienceManager;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

public final class JoinCustomAudienceExecutor {
    public static void joinCustomAudience(CustomAudienceManager customAudienceManager, JoinCustomAudienceRequest joinCustomAudienceRequest, Executor executor, OutcomeReceiver outcomeReceiver) {
        customAudienceManager.joinCustomAudience(joinCustomAudienceRequest, executor, outcomeReceiver);
    }
}
