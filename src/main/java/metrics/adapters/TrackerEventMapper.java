/*
 * RxJava Function adapting a Kotlin Function1: each apply call passes the held function and the
 * incoming value to MetricTrackerImpl.a and returns its result.
 */
package metrics.adapters;

import com.welredor.android.metrics.MetricTrackerImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class TrackerEventMapper implements Function {
   public final Function1 function;

   public TrackerEventMapper(Function1 function) {
      this.function = function;
   }

   @Override
   public final Object apply(Object value) {
      return MetricTrackerImpl.a(this.function, value);
   }
}
