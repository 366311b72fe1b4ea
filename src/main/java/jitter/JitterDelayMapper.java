/*
 * Wraps a Kotlin Function1 as an RxJava Function. Its apply returns JitterEndTimeProducer.d's
 * result for the stored function and the item, without changing it.
 */
package jitter;

import com.welredor.android.jitter.JitterEndTimeProducer;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class JitterDelayMapper implements Function {
    public final Function1 function;

    public JitterDelayMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object t) {
        return JitterEndTimeProducer.d(this.function, t);
    }
}
