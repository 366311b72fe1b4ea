/*
 * Adapts a Kotlin Function1 into an RxJava Function: apply hands the stored Function1 and the
 * input to NativeStateSyncEngine.b and returns its result.
 */
package app.rhino;

import com.welredor.android.rhinoengine.NativeStateSyncEngine;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class NativeStateSyncBMapper implements Function {
    public final Function1 function;

    public NativeStateSyncBMapper(final Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(final Object input) {
        return NativeStateSyncEngine.b(this.function, input);
    }
}
