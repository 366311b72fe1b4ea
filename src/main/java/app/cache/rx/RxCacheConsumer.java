/*
 * Consumer that keeps a Kotlin one-argument function. For each value it accepts, it passes the
 * function and the value to RxCacheKt.b and returns nothing.
 */
package app.cache.rx;

import com.welredor.android.common.cache.rx.RxCacheKt;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class RxCacheConsumer implements Consumer {
    public final Function1 consumer;

    public RxCacheConsumer(final Function1 consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(final Object value) {
        RxCacheKt.b(consumer, value);
    }
}
