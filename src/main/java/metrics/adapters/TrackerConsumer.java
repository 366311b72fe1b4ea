/*
 * RxJava Consumer adapting a Kotlin Function1: each accepted value is passed with the held
 * function to MetricTrackerImpl.c, and nothing is returned.
 */
package metrics.adapters;

import com.welredor.android.metrics.MetricTrackerImpl;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class TrackerConsumer implements Consumer {
   public final Function1 function;

   public TrackerConsumer(Function1 function) {
      this.function = function;
   }

   @Override
   public final void accept(Object value) {
      MetricTrackerImpl.c(this.function, value);
   }
}
