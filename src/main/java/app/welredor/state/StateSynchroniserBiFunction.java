/*
 * RxJava BiFunction adapter over a Kotlin Function2; apply forwards the stored function plus both
 * inputs, first then second, to StateSynchroniserImpl.g and returns its result.
 */
package app.welredor.state;

import com.welredor.android.state.StateSynchroniserImpl;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

public final class StateSynchroniserBiFunction implements BiFunction {
    public final Function2 function;

    @Override
    public final Object apply(Object first, Object second) {
        return StateSynchroniserImpl.g(this.function, first, second);
    }

    public StateSynchroniserBiFunction(Function2 function2) {
        this.function = function2;
    }
}
