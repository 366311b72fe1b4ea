/*
 * Returns whether the value is a Flow.Processor; null yields false.
 */
package flow.helpers;

import java.util.concurrent.Flow;

public final class FlowProcessorCheck {
   public static boolean isProcessor(Object value) {
      return value instanceof Flow.Processor;
   }
}
