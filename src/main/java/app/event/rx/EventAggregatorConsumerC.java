/*
 * Adapts a Kotlin Function1 into an RxJava Consumer: each element accepted is passed, together
 * with the stored function, to the static EventAggregatorImpl.c.
 */
package app.event.rx;

import com.welredor.android.event.EventAggregatorImpl;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class EventAggregatorConsumerC implements Consumer {
    public final Function1 function;

    public EventAggregatorConsumerC(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        EventAggregatorImpl.c(this.function, obj);
    }
}
