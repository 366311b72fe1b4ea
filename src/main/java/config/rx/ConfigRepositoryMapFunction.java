/*
 * Wraps a Kotlin Function1 as an RxJava Function. The apply method sends each value and the stored
 * function to the static ConfigRepository.b and returns whatever that call yields.
 */
package config.rx;

import com.welredor.android.config.ConfigRepository;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ConfigRepositoryMapFunction implements Function {
    public final Function1 function;

    public ConfigRepositoryMapFunction(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object value) {
        return ConfigRepository.b(this.function, value);
    }
}
