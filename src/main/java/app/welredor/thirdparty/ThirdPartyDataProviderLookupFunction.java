/*
 * RxJava Function holding one Kotlin Function1; apply forwards it together with the item to
 * ThirdPartyDataProviderImpl.e and returns its value.
 */
package app.welredor.thirdparty;

import com.welredor.android.thirdparty.ThirdPartyDataProviderImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ThirdPartyDataProviderLookupFunction implements Function {
    public final Function1 function;

    @Override
    public final Object apply(Object obj) {
        return ThirdPartyDataProviderImpl.e(this.function, obj);
    }

    public ThirdPartyDataProviderLookupFunction(Function1 function1) {
        this.function = function1;
    }
}
