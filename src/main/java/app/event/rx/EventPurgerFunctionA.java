/*
 * Adapts a Kotlin Function1 into an RxJava Function: apply returns what EventPurger.a yields for
 * the stored function and the element.
 */
package app.event.rx;

import com.welredor.android.event.EventPurger;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class EventPurgerFunctionA implements Function {
    public final Function1 function;

    public EventPurgerFunctionA(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return EventPurger.a(this.function, obj);
    }
}
