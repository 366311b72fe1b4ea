/*
 * Adapts a Kotlin Function1 to RxJava's Consumer, so each item is passed, with the stored
 * function, to the handler class's static helper g.
 */
package app.network.bridges;

import com.welredor.android.network.NetworkErrorHandlerImpl;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class NetworkErrorGConsumer implements Consumer {
    public final Function1 action;

    public NetworkErrorGConsumer(Function1 action) {
        this.action = action;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        NetworkErrorHandlerImpl.g(this.action, obj);
    }
}
