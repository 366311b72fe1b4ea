/*
 * Wraps a Kotlin Function1 as an RxJava Function. The apply method forwards each value and the
 * stored function to the static a of StateSyncManager$run$1$5$1$1 and returns its result.
 */
package welredor.state;

import com.welredor.android.engine.StateSyncManager$run$1$5$1$1;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class StateSyncRunFunction implements Function {
    public final Function1 function;

    public StateSyncRunFunction(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object value) {
        return StateSyncManager$run$1$5$1$1.a(this.function, value);
    }
}
