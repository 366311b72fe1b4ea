/*
 * Static wrapper that hands a Flow.Subscription to a Flow.Processor, calling onSubscribe on its
 * Subscriber side.
 */
package flow.helpers;

import java.util.concurrent.Flow;

public final class FlowProcessorSubscriptionHelper {
   public static void forwardSubscription(Flow.Processor processor, Flow.Subscription subscription) {
      processor.onSubscribe(subscription);
   }
}
