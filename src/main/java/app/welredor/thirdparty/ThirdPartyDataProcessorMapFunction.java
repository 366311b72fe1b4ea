/*
 * Wraps a Kotlin Function1 as an RxJava Function; apply returns the value of
 * ThirdPartyDataProcessorImpl.a called with that function and the item.
 */
package app.welredor.thirdparty;

import com.welredor.android.thirdparty.ThirdPartyDataProcessorImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ThirdPartyDataProcessorMapFunction implements Function {
    public final Function1 function;

    @Override
    public final Object apply(Object obj) {
        return ThirdPartyDataProcessorImpl.a(this.function, obj);
    }

    public ThirdPartyDataProcessorMapFunction(Function1 function1) {
        this.function = function1;
    }
}
