/*
 * Adapts a Kotlin Function1 into an RxJava Function: apply returns whatever EventProcessor.f
 * yields for the stored function and the element.
 */
package app.event.rx;

import com.welredor.android.event.EventProcessor;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class EventProcessorFunctionF implements Function {
    public final Function1 function;

    public EventProcessorFunctionF(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return EventProcessor.f(this.function, obj);
    }
}
