/*
 * Static wrapper that subscribes the given subscriber to a Flow.Publisher.
 */
package flow.helpers;

import java.util.concurrent.Flow;

public final class FlowPublisherHelper {
   public static void subscribe(Flow.Publisher publisher, Flow.Subscriber subscriber) {
      publisher.subscribe(subscriber);
   }
}
