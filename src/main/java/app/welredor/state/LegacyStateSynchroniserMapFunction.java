/*
 * Wraps a Kotlin Function1 as an RxJava Function; each apply forwards that function and the item
 * to LegacyStateSynchroniserImpl.a, returning what it produces.
 */
package app.welredor.state;

import com.welredor.android.state.LegacyStateSynchroniserImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class LegacyStateSynchroniserMapFunction implements Function {
    public final Function1 function;

    @Override
    public final Object apply(Object obj) {
        return LegacyStateSynchroniserImpl.a(this.function, obj);
    }

    public LegacyStateSynchroniserMapFunction(Function1 function1) {
        this.function = function1;
    }
}
