/*
 * Static wrapper that cancels a Flow.Subscription through its cancel method.
 */
package flow.helpers;

import java.util.concurrent.Flow;

public final class FlowSubscriptionCancelHelper {
   public static void cancelSubscription(Flow.Subscription subscription) {
      subscription.cancel();
   }
}
