/*
 * RxJava Function over a stored Kotlin Function1; each apply forwards both the function and the
 * item to ThirdPartyDataProcessorImpl.b and returns what it gives back.
 */
package app.welredor.thirdparty;

import com.welredor.android.thirdparty.ThirdPartyDataProcessorImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ThirdPartyDataProcessorMapper implements Function {
    public final Function1 function;

    @Override
    public final Object apply(Object obj) {
        return ThirdPartyDataProcessorImpl.b(this.function, obj);
    }

    public ThirdPartyDataProcessorMapper(Function1 function1) {
        this.function = function1;
    }
}
