/*
 * Unchecked cast to Flow.Processor; a mismatched type throws ClassCastException, null passes
 * through.
 */
package flow.helpers;

import java.util.concurrent.Flow;

public final class FlowProcessorCast {
   public static Flow.Processor asProcessor(Object value) {
      return (Flow.Processor)value;
   }
}
