/*
 * Adapts a Kotlin Function1 into an RxJava Consumer: every accepted element goes, with the stored
 * function, to the static EventPurger.b.
 */
package app.event.rx;

import com.welredor.android.event.EventPurger;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class EventPurgerConsumerB implements Consumer {
    public final Function1 function;

    public EventPurgerConsumerB(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        EventPurger.b(this.function, obj);
    }
}
