/*
 * Callable that captures a cache and a value factory when constructed. Each time it is called, it
 * hands both to RxCacheKt.a and returns that call's result, so it can run wherever a Callable is
 * accepted.
 */
package app.cache.rx;

import com.welredor.android.common.cache.Cache;
import com.welredor.android.common.cache.rx.RxCacheKt;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

public final class RxCacheCallable implements Callable {
    public final Cache cache;

    public final Function0 valueFactory;

    public RxCacheCallable(
            final Cache cache,
            final Function0 valueFactory
    ) {
        this.cache = cache;
        this.valueFactory = valueFactory;
    }

    @Override
    public final Object call() {
        return RxCacheKt.a(cache, valueFactory);
    }
}
