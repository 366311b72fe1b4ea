/*
 * RxJava Function adapter around a Kotlin Function1: apply passes the stored function and the
 * incoming item to LegacyStateSynchroniserImpl.b and returns its result.
 */
package app.welredor.state;

import com.welredor.android.state.LegacyStateSynchroniserImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class LegacyStateSynchroniserFunction implements Function {
    public final Function1 function;

    @Override
    public final Object apply(Object obj) {
        return LegacyStateSynchroniserImpl.b(this.function, obj);
    }

    public LegacyStateSynchroniserFunction(Function1 function1) {
        this.function = function1;
    }
}
