/*
 * RxJava Consumer wrapping a Kotlin Function1; accept gives the function and each received item to
 * ThirdPartyDataEventProcessorImpl.c and produces no value.
 */
package app.welredor.thirdparty;

import com.welredor.android.thirdparty.ThirdPartyDataEventProcessorImpl;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ThirdPartyDataEventProcessorConsumer implements Consumer {
    public final Function1 function;

    @Override
    public final void accept(Object obj) {
        ThirdPartyDataEventProcessorImpl.c(this.function, obj);
    }

    public ThirdPartyDataEventProcessorConsumer(Function1 function1) {
        this.function = function1;
    }
}
