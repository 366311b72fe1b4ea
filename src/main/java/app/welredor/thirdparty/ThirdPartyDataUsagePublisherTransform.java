/*
 * RxJava Function adapter over a stored Kotlin Function1; apply passes it with the item to
 * ThirdPartyDataUsagePublisher.f and returns what comes back.
 */
package app.welredor.thirdparty;

import com.welredor.android.thirdparty.ThirdPartyDataUsagePublisher;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ThirdPartyDataUsagePublisherTransform implements Function {
    public final Function1 function;

    @Override
    public final Object apply(Object obj) {
        return ThirdPartyDataUsagePublisher.f(this.function, obj);
    }

    public ThirdPartyDataUsagePublisherTransform(Function1 function1) {
        this.function = function1;
    }
}
