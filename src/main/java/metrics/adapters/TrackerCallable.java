/*
 * Callable that, each time call runs, passes the stored MetricTrackerImpl and event name to the
 * static MetricTrackerImpl.d and returns its result, so nothing happens before invocation.
 */
package metrics.adapters;

import com.welredor.android.metrics.MetricTrackerImpl;

import java.util.concurrent.Callable;

public final class TrackerCallable implements Callable {
   public final String eventName;
   public final MetricTrackerImpl tracker;

   public TrackerCallable(MetricTrackerImpl tracker, String eventName) {
      this.tracker = tracker;
      this.eventName = eventName;
   }

   @Override
   public final Object call() {
      return MetricTrackerImpl.d(this.tracker, this.eventName);
   }
}
