/*
 * Adapts a Kotlin Function1 to RxJava's Function; apply() returns what the handler class's static
 * helper d produces from the stored function and the item.
 */
package app.network.bridges;

import com.welredor.android.network.NetworkErrorHandlerImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class NetworkErrorMapper implements Function {
    public final Function1 mapper;

    public NetworkErrorMapper(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        return NetworkErrorHandlerImpl.d(this.mapper, obj);
    }
}
