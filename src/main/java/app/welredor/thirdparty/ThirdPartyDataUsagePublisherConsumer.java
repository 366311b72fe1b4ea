/*
 * RxJava Consumer wrapping a Kotlin Function1; accept forwards that function and each item to
 * ThirdPartyDataUsagePublisher.a and returns nothing to the stream.
 */
package app.welredor.thirdparty;

import com.welredor.android.thirdparty.ThirdPartyDataUsagePublisher;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ThirdPartyDataUsagePublisherConsumer implements Consumer {
    public final Function1 function;

    @Override
    public final void accept(Object obj) {
        ThirdPartyDataUsagePublisher.a(this.function, obj);
    }

    public ThirdPartyDataUsagePublisherConsumer(Function1 function1) {
        this.function = function1;
    }
}
