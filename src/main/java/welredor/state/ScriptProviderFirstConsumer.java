/*
 * Adapts a Kotlin Function1 to an RxJava Consumer. The function is fixed at construction, and
 * accept passes it together with each value to the static ScriptProviderImpl.a.
 */
package welredor.state;

import com.welredor.android.engine.ScriptProviderImpl;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ScriptProviderFirstConsumer implements Consumer {
    public final Function1 function;

    public ScriptProviderFirstConsumer(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        ScriptProviderImpl.a(this.function, value);
    }
}
