/*
 * Sends a LeaveCustomAudienceRequest to a CustomAudienceManager and returns at once, without
 * waiting for the leave to complete. The result is delivered later to the OutcomeReceiver on the
 * given Executor, in the same way as the join path.
 */
package adservices.audience;

import android.adservices.customaudience.CustomAudienceManager;
import android.adservices.customaudience.LeaveCustomAudienceRequest;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

public final class LeaveCustomAudienceExecutor {
    public static void leaveCustomAudience(CustomAudienceManager customAudienceManager, LeaveCustomAudienceRequest leaveCustomAudienceRequest, Executor executor, OutcomeReceiver outcomeReceiver) {
        customAudienceManager.leaveCustomAudience(leaveCustomAudienceRequest, executor, outcomeReceiver);
    }
}
