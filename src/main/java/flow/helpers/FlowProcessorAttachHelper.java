/*
 * Static wrapper that subscribes the given subscriber to a Flow.Processor, using its Publisher
 * side.
 */
package flow.helpers;

import java.util.concurrent.Flow;

public final class FlowProcessorAttachHelper {
   public static void attachSubscriber(Flow.Processor processor, Flow.Subscriber subscriber) {
      processor.subscribe(subscriber);
   }
}
