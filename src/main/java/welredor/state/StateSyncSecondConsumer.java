/*
 * Wraps a Kotlin Function1 as an RxJava Consumer. The accept method passes each value, together
 * with the stored function, to the static StateSyncManager.f.
 */
package welredor.state;

import com.welredor.android.engine.StateSyncManager;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class StateSyncSecondConsumer implements Consumer {
    public final Function1 function;

    public StateSyncSecondConsumer(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        StateSyncManager.f(this.function, value);
    }
}
