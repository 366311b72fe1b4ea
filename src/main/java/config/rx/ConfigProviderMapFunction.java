/*
 * Adapts a Kotlin Function1 into an RxJava mapping Function. The apply method forwards each value
 * and the stored function to the static ConfigProviderImpl.a and returns that call's result
 * unchanged.
 */
package config.rx;

import com.welredor.android.config.ConfigProviderImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ConfigProviderMapFunction implements Function {
    public final Function1 function;

    public ConfigProviderMapFunction(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object value) {
        return ConfigProviderImpl.a(this.function, value);
    }
}
