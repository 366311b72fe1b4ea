/*
 * Adapts a Kotlin Function1 to an RxJava Function: apply gives the function and the item to
 * StateSynchroniserImpl.e and returns its value.
 */
package app.welredor.state;

import com.welredor.android.state.StateSynchroniserImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class StateSynchroniserEventFunction implements Function {
    public final Function1 function;

    @Override
    public final Object apply(Object obj) {
        return StateSynchroniserImpl.e(this.function, obj);
    }

    public StateSynchroniserEventFunction(Function1 function1) {
        this.function = function1;
    }
}
