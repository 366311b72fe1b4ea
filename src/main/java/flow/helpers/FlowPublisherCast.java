/*
 * Unchecked cast to Flow.Publisher; a mismatched type throws ClassCastException, null passes
 * through.
 */
package flow.helpers;

import java.util.concurrent.Flow;

public final class FlowPublisherCast {
   public static Flow.Publisher asPublisher(Object value) {
      return (Flow.Publisher)value;
   }
}
