/*
 * Wraps a Kotlin Function1 as an RxJava Consumer. The accept method hands each value, with the
 * stored function, to the static StateSyncManager.b.
 */
package welredor.state;

import com.welredor.android.engine.StateSyncManager;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class StateSyncThirdConsumer implements Consumer {
    public final Function1 function;

    public StateSyncThirdConsumer(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        StateSyncManager.b(this.function, value);
    }
}
