/*
 * Adapts a Kotlin Function2 into an RxJava BiConsumer: each call passes the stored function and
 * both received values, first then second, to EventEnricherImpl.a.
 */
package app.event.rx;

import com.welredor.android.event.EventEnricherImpl;

import io.reactivex.functions.BiConsumer;

import kotlin.jvm.functions.Function2;

public final class EventEnricherBiConsumerA implements BiConsumer {
    public final Function2 function;

    public EventEnricherBiConsumerA(Function2 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object first, Object second) {
        EventEnricherImpl.a(this.function, first, second);
    }
}
