/*
 * Adapts a Kotlin Function1 into an RxJava Consumer: each accepted element is passed, with the
 * stored function, to the static SegmentEventProcessorImpl.b.
 */
package app.event.rx;

import com.welredor.android.event.SegmentEventProcessorImpl;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class SegmentProcessorConsumerB implements Consumer {
    public final Function1 function;

    public SegmentProcessorConsumerB(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        SegmentEventProcessorImpl.b(this.function, obj);
    }
}
