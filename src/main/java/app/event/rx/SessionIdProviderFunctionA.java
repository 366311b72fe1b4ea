/*
 * Adapts a Kotlin Function1 into an RxJava Function: apply hands the stored function and each
 * element to SessionIdProviderImpl.a and returns its result unchanged.
 */
package app.event.rx;

import com.welredor.android.event.SessionIdProviderImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class SessionIdProviderFunctionA implements Function {
    public final Function1 function;

    public SessionIdProviderFunctionA(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return SessionIdProviderImpl.a(this.function, obj);
    }
}
