/*
 * Adapts a stored Kotlin Function1 to RxJava's Function; apply returns the result of
 * StateSynchroniserImpl.a for that function and the item.
 */
package app.welredor.state;

import com.welredor.android.state.StateSynchroniserImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class StateSynchroniserTransform implements Function {
    public final Function1 function;

    @Override
    public final Object apply(Object obj) {
        return StateSynchroniserImpl.a(this.function, obj);
    }

    public StateSynchroniserTransform(Function1 function1) {
        this.function = function1;
    }
}
