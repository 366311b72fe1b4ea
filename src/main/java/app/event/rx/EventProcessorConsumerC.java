/*
 * Adapts a Kotlin Function1 into an RxJava Consumer: every accepted element goes, with the stored
 * function, to the static EventProcessor.c.
 */
package app.event.rx;

import com.welredor.android.event.EventProcessor;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class EventProcessorConsumerC implements Consumer {
    public final Function1 function;

    public EventProcessorConsumerC(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        EventProcessor.c(this.function, obj);
    }
}
