/*
 * RxJava Function adapter: apply hands the stored Kotlin Function1 and the item to
 * ThirdPartyDataProcessorImpl.c and returns its result.
 */
package app.welredor.thirdparty;

import com.welredor.android.thirdparty.ThirdPartyDataProcessorImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ThirdPartyDataProcessorFunction implements Function {
    public final Function1 function;

    @Override
    public final Object apply(Object obj) {
        return ThirdPartyDataProcessorImpl.c(this.function, obj);
    }

    public ThirdPartyDataProcessorFunction(Function1 function1) {
        this.function = function1;
    }
}
