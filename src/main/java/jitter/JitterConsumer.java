/*
 * Wraps a Kotlin Function1 as an RxJava Consumer. Each accepted item goes, with the stored
 * function, to JitterEndTimeProducer.c, and nothing is returned.
 */
package jitter;

import com.welredor.android.jitter.JitterEndTimeProducer;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class JitterConsumer implements Consumer {
    public final Function1 function;

    public JitterConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object t) {
        JitterEndTimeProducer.c(this.function, t);
    }
}
