/*
 * RxJava Function adapter: apply hands the stored Kotlin Function1 and the current item to
 * ThirdPartyDataUsagePublisher.e and returns its result unchanged.
 */
package app.welredor.thirdparty;

import com.welredor.android.thirdparty.ThirdPartyDataUsagePublisher;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ThirdPartyDataUsagePublisherLookupFunction implements Function {
    public final Function1 function;

    @Override
    public final Object apply(Object obj) {
        return ThirdPartyDataUsagePublisher.e(this.function, obj);
    }

    public ThirdPartyDataUsagePublisherLookupFunction(Function1 function1) {
        this.function = function1;
    }
}
