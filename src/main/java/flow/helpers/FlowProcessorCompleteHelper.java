/*
 * Static wrapper that signals completion to a Flow.Processor as a subscriber.
 */
package flow.helpers;

import java.util.concurrent.Flow;

public final class FlowProcessorCompleteHelper {
   public static void forwardComplete(Flow.Processor processor) {
      processor.onComplete();
   }
}
