/*
 * Adapts a Kotlin Function1 into an RxJava Function: apply forwards the stored function and each
 * element to EventEnricherImpl.b and returns its result as is.
 */
package app.event.rx;

import com.welredor.android.event.EventEnricherImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class EventEnricherFunctionB implements Function {
    public final Function1 function;

    public EventEnricherFunctionB(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return EventEnricherImpl.b(this.function, obj);
    }
}
