/*
 * Adapts a Kotlin Function1 into an RxJava Function: apply forwards the stored function and each
 * element to EventEnricherImpl.g and returns its result as is.
 */
package app.event.rx;

import com.welredor.android.event.EventEnricherImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class EventEnricherFunctionG implements Function {
    public final Function1 function;

    public EventEnricherFunctionG(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return EventEnricherImpl.g(this.function, obj);
    }
}
