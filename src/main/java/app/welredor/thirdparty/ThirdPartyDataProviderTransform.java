/*
 * RxJava Function adapter over a stored Kotlin Function1; each apply passes it and the item to
 * ThirdPartyDataProviderImpl.g and returns that result.
 */
package app.welredor.thirdparty;

import com.welredor.android.thirdparty.ThirdPartyDataProviderImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ThirdPartyDataProviderTransform implements Function {
    public final Function1 function;

    @Override
    public final Object apply(Object obj) {
        return ThirdPartyDataProviderImpl.g(this.function, obj);
    }

    public ThirdPartyDataProviderTransform(Function1 function1) {
        this.function = function1;
    }
}
