/*
 * Returns whether the value is a Flow.Publisher; null yields false.
 */
package flow.helpers;

import java.util.concurrent.Flow;

public final class FlowPublisherCheck {
   public static boolean isPublisher(Object value) {
      return value instanceof Flow.Publisher;
   }
}
