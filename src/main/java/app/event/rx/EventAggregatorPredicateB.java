/*
 * Adapts a Kotlin Function1 into an RxJava Predicate: test answers each element with the boolean
 * EventAggregatorImpl.b returns for the stored function and that element.
 */
package app.event.rx;

import com.welredor.android.event.EventAggregatorImpl;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class EventAggregatorPredicateB implements Predicate {
    public final Function1 function;

    public EventAggregatorPredicateB(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        return EventAggregatorImpl.b(this.function, obj);
    }
}
