/*
 * Adapts a Kotlin Function1 to an RxJava Function; each apply returns what
 * ThirdPartyDataEventProcessorImpl.a gives for the stored function and the incoming item.
 */
package app.welredor.thirdparty;

import com.welredor.android.thirdparty.ThirdPartyDataEventProcessorImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ThirdPartyDataEventProcessorFunction implements Function {
    public final Function1 function;

    @Override
    public final Object apply(Object obj) {
        return ThirdPartyDataEventProcessorImpl.a(this.function, obj);
    }

    public ThirdPartyDataEventProcessorFunction(Function1 function1) {
        this.function = function1;
    }
}
