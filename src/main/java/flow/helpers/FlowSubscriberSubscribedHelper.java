/*
 * Static wrapper that hands a Flow.Subscription to a Flow.Subscriber's onSubscribe, the first
 * signal in the Flow protocol.
 */
package flow.helpers;

import java.util.concurrent.Flow;

public final class FlowSubscriberSubscribedHelper {
   public static void notifySubscribed(Flow.Subscriber subscriber, Flow.Subscription subscription) {
      subscriber.onSubscribe(subscription);
   }
}
