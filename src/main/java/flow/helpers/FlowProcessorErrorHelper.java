/*
 * Static wrapper that passes an error to a Flow.Processor's onError.
 */
package flow.helpers;

import java.util.concurrent.Flow;

public final class FlowProcessorErrorHelper {
   public static void forwardError(Flow.Processor processor, Throwable error) {
      processor.onError(error);
   }
}
