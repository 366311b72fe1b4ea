/*
 * Adapts a Kotlin Function1 into an RxJava Consumer. Each emitted value is handed, together with
 * the function stored at construction, to the static ConfigProviderImpl.b.
 */
package config.rx;

import com.welredor.android.config.ConfigProviderImpl;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ConfigProviderFirstConsumer implements Consumer {
    public final Function1 function;

    public ConfigProviderFirstConsumer(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        ConfigProviderImpl.b(this.function, value);
    }
}
