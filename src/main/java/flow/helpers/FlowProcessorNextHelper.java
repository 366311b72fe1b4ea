/*
 * Static wrapper that delivers one item to a Flow.Processor's onNext.
 */
package flow.helpers;

import java.util.concurrent.Flow;

public final class FlowProcessorNextHelper {
   public static void forwardNext(Flow.Processor processor, Object item) {
      processor.onNext(item);
   }
}
