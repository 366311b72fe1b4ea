/*
 * Adapts a Kotlin Function1 to RxJava's Consumer, so each item is passed, with the stored
 * function, to the handler class's static helper a.
 */
package app.network.bridges;

import com.welredor.android.network.NetworkErrorHandlerImpl;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class NetworkErrorAConsumer implements Consumer {
    public final Function1 action;

    public NetworkErrorAConsumer(Function1 action) {
        this.action = action;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        NetworkErrorHandlerImpl.a(this.action, obj);
    }
}
