/*
 * Wraps a Kotlin Function1 as an RxJava Function. The apply method forwards each value and the
 * stored function to the static StateSyncManager.h and returns its result.
 */
package welredor.state;

import com.welredor.android.engine.StateSyncManager;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class StateSyncFourthFunction implements Function {
    public final Function1 function;

    public StateSyncFourthFunction(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object value) {
        return StateSyncManager.h(this.function, value);
    }
}
