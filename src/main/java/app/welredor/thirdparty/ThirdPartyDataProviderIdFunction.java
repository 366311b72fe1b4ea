/*
 * Adapts a Kotlin Function1 to RxJava's Function; each apply returns what
 * ThirdPartyDataProviderImpl.i yields for that function and the item.
 */
package app.welredor.thirdparty;

import com.welredor.android.thirdparty.ThirdPartyDataProviderImpl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ThirdPartyDataProviderIdFunction implements Function {
    public final Function1 function;

    @Override
    public final Object apply(Object obj) {
        return ThirdPartyDataProviderImpl.i(this.function, obj);
    }

    public ThirdPartyDataProviderIdFunction(Function1 function1) {
        this.function = function1;
    }
}
