/*
 * Static wrapper that requests the given number of items from a Flow.Subscription.
 */
package flow.helpers;

import java.util.concurrent.Flow;

public final class FlowSubscriptionRequestHelper {
   public static void requestItems(Flow.Subscription subscription, long count) {
      subscription.request(count);
   }
}
