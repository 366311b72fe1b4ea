/*
 * Unchecked cast to Flow.Subscriber; a mismatched type throws ClassCastException, null passes
 * through.
 */
package flow.helpers;

import java.util.concurrent.Flow;

public final class FlowSubscriberCast {
   public static Flow.Subscriber asSubscriber(Object value) {
      return (Flow.Subscriber)value;
   }
}
