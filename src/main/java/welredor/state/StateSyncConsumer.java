/*
 * Wraps a Kotlin Function1 as an RxJava Consumer. The accept method passes each value, with the
 * function stored at construction, to the static StateSyncManager.d.
 */
package welredor.state;

import com.welredor.android.engine.StateSyncManager;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class StateSyncConsumer implements Consumer {
    public final Function1 function;

    public StateSyncConsumer(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        StateSyncManager.d(this.function, value);
    }
}
