/*
 * Returns whether the value is a Flow.Subscriber; null yields false.
 */
package flow.helpers;

import java.util.concurrent.Flow;

public final class FlowSubscriberCheck {
   public static boolean isSubscriber(Object value) {
      return value instanceof Flow.Subscriber;
   }
}
