/*
 * Adapts a Kotlin Function1 into an RxJava Function: apply hands the stored function and each
 * element to SessionIdProviderImpl.b and returns its result unchanged.
 */
package app.event.rx;

import com.welredor.android.event.SessionIdProviderImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class SessionIdProviderFunctionB implements Function {
    public final Function1 function;

    public SessionIdProviderFunctionB(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return SessionIdProviderImpl.b(this.function, obj);
    }
}
