/*
 * Adapts a Kotlin Function1 into an RxJava Predicate: test returns the boolean EventProcessor.e
 * gives for the stored function and each element.
 */
package app.event.rx;

import com.welredor.android.event.EventProcessor;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class EventProcessorPredicateE implements Predicate {
    public final Function1 function;

    public EventProcessorPredicateE(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        return EventProcessor.e(this.function, obj);
    }
}
