/*
 * RxJava Function adapting a Kotlin Function1: each apply call passes the held function and the
 * incoming value to MetricTrackerImpl.f and returns its result.
 */
package metrics.adapters;

import com.welredor.android.metrics.MetricTrackerImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class TrackerResultMapper implements Function {
   public final Function1 function;

   public TrackerResultMapper(Function1 function) {
      this.function = function;
   }

   @Override
   public final Object apply(Object value) {
      return MetricTrackerImpl.f(this.function, value);
   }
}
