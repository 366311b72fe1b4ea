/*
 * RxJava Consumer holding a Kotlin Function1; accept forwards the function and every received item
 * to ThirdPartyDataUsagePublisher.c and produces no value.
 */
package app.welredor.thirdparty;

import com.welredor.android.thirdparty.ThirdPartyDataUsagePublisher;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ThirdPartyDataUsagePublisherRecordConsumer implements Consumer {
    public final Function1 function;

    @Override
    public final void accept(Object obj) {
        ThirdPartyDataUsagePublisher.c(this.function, obj);
    }

    public ThirdPartyDataUsagePublisherRecordConsumer(Function1 function1) {
        this.function = function1;
    }
}
