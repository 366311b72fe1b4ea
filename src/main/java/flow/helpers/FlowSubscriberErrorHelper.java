/*
 * Static wrapper that passes an error to a Flow.Subscriber's onError.
 */
package flow.helpers;

import java.util.concurrent.Flow;

public final class FlowSubscriberErrorHelper {
   public static void notifyError(Flow.Subscriber subscriber, Throwable error) {
      subscriber.onError(error);
   }
}
