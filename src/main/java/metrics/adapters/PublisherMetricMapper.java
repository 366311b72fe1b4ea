/*
 * RxJava Function adapting a Kotlin Function1: each apply call passes the held function and the
 * incoming value to MetricPublisher.b and returns its result.
 */
package metrics.adapters;

import com.welredor.android.metrics.MetricPublisher;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class PublisherMetricMapper implements Function {
   public final Function1 function;

   public PublisherMetricMapper(Function1 function) {
      this.function = function;
   }

   @Override
   public final Object apply(Object value) {
      return MetricPublisher.b(this.function, value);
   }
}
