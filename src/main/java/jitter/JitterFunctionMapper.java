/*
 * Wraps a Kotlin Function1 as an RxJava Function. Its apply passes the stored function and the
 * item to JitterEndTimeProducer.a and returns that result unchanged.
 */
package jitter;

import com.welredor.android.jitter.JitterEndTimeProducer;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class JitterFunctionMapper implements Function {
    public final Function1 function;

    public JitterFunctionMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object t) {
        return JitterEndTimeProducer.a(this.function, t);
    }
}
