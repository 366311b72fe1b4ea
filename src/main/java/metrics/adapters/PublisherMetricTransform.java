/*
 * RxJava Function adapting a Kotlin Function1: each apply call passes the held function and the
 * incoming value to MetricPublisher.a and returns that method's result.
 */
package metrics.adapters;

import com.welredor.android.metrics.MetricPublisher;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class PublisherMetricTransform implements Function {
   public final Function1 function;

   public PublisherMetricTransform(Function1 function) {
      this.function = function;
   }

   @Override
   public final Object apply(Object value) {
      return MetricPublisher.a(this.function, value);
   }
}
