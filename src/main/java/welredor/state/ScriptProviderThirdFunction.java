/*
 * Adapts a Kotlin Function1 to an RxJava Function. The apply method forwards the stored function
 * and each value to the static ScriptProviderImpl.c and returns that result unchanged.
 */
package welredor.state;

import com.welredor.android.engine.ScriptProviderImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ScriptProviderThirdFunction implements Function {
    public final Function1 function;

    public ScriptProviderThirdFunction(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object value) {
        return ScriptProviderImpl.c(this.function, value);
    }
}
