/*
 * Adapts a Kotlin Function1 into an RxJava Function: apply returns whatever EventProcessor.a
 * yields for the stored function and the element.
 */
package app.event.rx;

import com.welredor.android.event.EventProcessor;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class EventProcessorFunctionA implements Function {
    public final Function1 function;

    public EventProcessorFunctionA(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return EventProcessor.a(this.function, obj);
    }
}
