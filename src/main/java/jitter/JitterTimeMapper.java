/*
 * Wraps a Kotlin Function1 as an RxJava Function. Its apply passes the stored function and the
 * item to JitterEndTimeProducer.e and returns that result unchanged.
 */
package jitter;

import com.welredor.android.jitter.JitterEndTimeProducer;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class JitterTimeMapper implements Function {
    public final Function1 function;

    public JitterTimeMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object t) {
        return JitterEndTimeProducer.e(this.function, t);
    }
}
