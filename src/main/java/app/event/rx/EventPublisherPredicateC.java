/*
 * Adapts a Kotlin Function1 into an RxJava Predicate: test returns the boolean EventPublisher.c
 * gives for the stored function and each element.
 */
package app.event.rx;

import com.welredor.android.event.EventPublisher;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class EventPublisherPredicateC implements Predicate {
    public final Function1 function;

    public EventPublisherPredicateC(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        return EventPublisher.c(this.function, obj);
    }
}
