/*
 * Adapts a Kotlin Function1 into an RxJava Consumer: each accepted element is passed, with the
 * stored function, to the static SessionIdProviderImpl.c.
 */
package app.event.rx;

import com.welredor.android.event.SessionIdProviderImpl;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class SessionIdProviderConsumerC implements Consumer {
    public final Function1 function;

    public SessionIdProviderConsumerC(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        SessionIdProviderImpl.c(this.function, obj);
    }
}
