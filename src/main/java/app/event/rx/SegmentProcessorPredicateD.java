/*
 * Adapts a Kotlin Function1 into an RxJava Predicate: test answers each element with the boolean
 * SegmentEventProcessorImpl.d returns for it and the stored function.
 */
package app.event.rx;

import com.welredor.android.event.SegmentEventProcessorImpl;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class SegmentProcessorPredicateD implements Predicate {
    public final Function1 function;

    public SegmentProcessorPredicateD(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        return SegmentEventProcessorImpl.d(this.function, obj);
    }
}
