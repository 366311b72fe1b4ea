/*
 * Wraps a Kotlin Function1 as an RxJava Consumer. Its accept method returns nothing and forwards
 * each value, with the function fixed at construction, to the static ConfigProviderImpl.c.
 */
package config.rx;

import com.welredor.android.config.ConfigProviderImpl;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ConfigProviderSecondConsumer implements Consumer {
    public final Function1 function;

    public ConfigProviderSecondConsumer(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        ConfigProviderImpl.c(this.function, value);
    }
}
