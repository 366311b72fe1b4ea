/*
 * RxJava Consumer holding one Kotlin Function1; accept forwards that function and each item to
 * ThirdPartyDataProcessorImpl.d and returns nothing.
 */
package app.welredor.thirdparty;

import com.welredor.android.thirdparty.ThirdPartyDataProcessorImpl;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ThirdPartyDataProcessorConsumer implements Consumer {
    public final Function1 function;

    @Override
    public final void accept(Object obj) {
        ThirdPartyDataProcessorImpl.d(this.function, obj);
    }

    public ThirdPartyDataProcessorConsumer(Function1 function1) {
        this.function = function1;
    }
}
