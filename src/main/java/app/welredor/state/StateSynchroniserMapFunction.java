/*
 * RxJava Function holding one Kotlin Function1; each apply call returns StateSynchroniserImpl.d
 * applied to that function and the incoming item.
 */
package app.welredor.state;

import com.welredor.android.state.StateSynchroniserImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class StateSynchroniserMapFunction implements Function {
    public final Function1 function;

    @Override
    public final Object apply(Object obj) {
        return StateSynchroniserImpl.d(this.function, obj);
    }

    public StateSynchroniserMapFunction(Function1 function1) {
        this.function = function1;
    }
}
