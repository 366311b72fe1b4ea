/*
 * Adapts a Kotlin Function1 into an RxJava Consumer: each accepted element is passed, along with
 * the stored function, to the static ProcessedEventHandlerImpl.b.
 */
package app.event.rx;

import com.welredor.android.event.ProcessedEventHandlerImpl;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ProcessedEventHandlerConsumerB implements Consumer {
    public final Function1 function;

    public ProcessedEventHandlerConsumerB(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        ProcessedEventHandlerImpl.b(this.function, obj);
    }
}
