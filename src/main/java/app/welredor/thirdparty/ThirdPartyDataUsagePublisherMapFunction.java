/*
 * Wraps a Kotlin Function1 as an RxJava Function; each apply returns the value of
 * ThirdPartyDataUsagePublisher.i for that function and the item.
 */
package app.welredor.thirdparty;

import com.welredor.android.thirdparty.ThirdPartyDataUsagePublisher;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ThirdPartyDataUsagePublisherMapFunction implements Function {
    public final Function1 function;

    @Override
    public final Object apply(Object obj) {
        return ThirdPartyDataUsagePublisher.i(this.function, obj);
    }

    public ThirdPartyDataUsagePublisherMapFunction(Function1 function1) {
        this.function = function1;
    }
}
