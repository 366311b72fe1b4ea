/*
 * Adapts a Kotlin Function1 into an RxJava Function: apply hands the stored function and each
 * element to EventAggregatorImpl.a and returns that result unchanged.
 */
package app.event.rx;

import com.welredor.android.event.EventAggregatorImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class EventAggregatorFunctionA implements Function {
    public final Function1 function;

    public EventAggregatorFunctionA(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return EventAggregatorImpl.a(this.function, obj);
    }
}
