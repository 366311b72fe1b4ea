/*
 * RxJava Consumer wrapping a Kotlin Function1; each value it accepts goes, with that function, to
 * AliasExpiryHandler.a, and nothing is returned.
 */
package app.identify.rx;

import com.welredor.android.identify.AliasExpiryHandler;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class AliasExpiryErrorConsumer implements Consumer {
    public final Function1 handler;

    public AliasExpiryErrorConsumer(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object value) {
        AliasExpiryHandler.a(this.handler, value);
    }
}
