/*
 * Wraps a Kotlin Function1 as an RxJava Consumer whose accept method passes each value, along with
 * the stored function, to the static ConfigRepository.a.
 */
package config.rx;

import com.welredor.android.config.ConfigRepository;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ConfigRepositoryConsumer implements Consumer {
    public final Function1 function;

    public ConfigRepositoryConsumer(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        ConfigRepository.a(this.function, value);
    }
}
