/*
 * Wraps a Kotlin Function1 as an RxJava Function; apply returns ThirdPartyDataProviderImpl.a
 * applied to the stored function and the incoming item.
 */
package app.welredor.thirdparty;

import com.welredor.android.thirdparty.ThirdPartyDataProviderImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ThirdPartyDataProviderMapFunction implements Function {
    public final Function1 function;

    @Override
    public final Object apply(Object obj) {
        return ThirdPartyDataProviderImpl.a(this.function, obj);
    }

    public ThirdPartyDataProviderMapFunction(Function1 function1) {
        this.function = function1;
    }
}
