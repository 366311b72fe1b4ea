/*
 * Adapts a Kotlin Function1 to an RxJava Function. The apply method passes the stored function and
 * each value to the static ScriptProviderImpl.d and returns that result as the mapped value.
 */
package welredor.state;

import com.welredor.android.engine.ScriptProviderImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ScriptProviderFirstFunction implements Function {
    public final Function1 function;

    public ScriptProviderFirstFunction(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object value) {
        return ScriptProviderImpl.d(this.function, value);
    }
}
