/*
 * Adapts a Kotlin Function1 into an RxJava Function: apply returns what EventPublisher.b yields
 * for the stored function and the element.
 */
package app.event.rx;

import com.welredor.android.event.EventPublisher;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class EventPublisherFunctionB implements Function {
    public final Function1 function;

    public EventPublisherFunctionB(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return EventPublisher.b(this.function, obj);
    }
}
