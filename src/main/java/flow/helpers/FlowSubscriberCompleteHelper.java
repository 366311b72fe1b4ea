/*
 * Static wrapper that signals completion through a Flow.Subscriber's onComplete.
 */
package flow.helpers;

import java.util.concurrent.Flow;

public final class FlowSubscriberCompleteHelper {
   public static void notifyComplete(Flow.Subscriber subscriber) {
      subscriber.onComplete();
   }
}
