/*
 * RxJava Function adapter: apply passes the stored Kotlin Function1 and the incoming item to
 * ThirdPartyDataProviderImpl.d and returns its result.
 */
package app.welredor.thirdparty;

import com.welredor.android.thirdparty.ThirdPartyDataProviderImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ThirdPartyDataProviderFunction implements Function {
    public final Function1 function;

    @Override
    public final Object apply(Object obj) {
        return ThirdPartyDataProviderImpl.d(this.function, obj);
    }

    public ThirdPartyDataProviderFunction(Function1 function1) {
        this.function = function1;
    }
}
