/*
 * RxJava Function adapter around a Kotlin Function1: apply passes the stored function and the item
 * to ThirdPartyDataEventProcessorImpl.b and returns its result.
 */
package app.welredor.thirdparty;

import com.welredor.android.thirdparty.ThirdPartyDataEventProcessorImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ThirdPartyDataEventMapFunction implements Function {
    public final Function1 function;

    @Override
    public final Object apply(Object obj) {
        return ThirdPartyDataEventProcessorImpl.b(this.function, obj);
    }

    public ThirdPartyDataEventMapFunction(Function1 function1) {
        this.function = function1;
    }
}
