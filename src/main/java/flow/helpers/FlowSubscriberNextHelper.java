/*
 * Static wrapper that delivers one item to a Flow.Subscriber's onNext.
 */
package flow.helpers;

import java.util.concurrent.Flow;

public final class FlowSubscriberNextHelper {
   public static void notifyNext(Flow.Subscriber subscriber, Object item) {
      subscriber.onNext(item);
   }
}
