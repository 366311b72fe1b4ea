/*
 * RxJava Consumer wrapping a Kotlin Function1; accept gives the function and each item to
 * ThirdPartyDataProviderImpl.f and returns nothing.
 */
package app.welredor.thirdparty;

import com.welredor.android.thirdparty.ThirdPartyDataProviderImpl;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ThirdPartyDataProviderConsumer implements Consumer {
    public final Function1 function;

    @Override
    public final void accept(Object obj) {
        ThirdPartyDataProviderImpl.f(this.function, obj);
    }

    public ThirdPartyDataProviderConsumer(Function1 function1) {
        this.function = function1;
    }
}
