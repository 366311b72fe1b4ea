/*
 * RxJava Function holding one Kotlin Function1; apply passes the function and the item to
 * ThirdPartyDataUsagePublisher.h and returns whatever that call produces.
 */
package app.welredor.thirdparty;

import com.welredor.android.thirdparty.ThirdPartyDataUsagePublisher;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ThirdPartyDataUsagePublisherFunction implements Function {
    public final Function1 function;

    @Override
    public final Object apply(Object obj) {
        return ThirdPartyDataUsagePublisher.h(this.function, obj);
    }

    public ThirdPartyDataUsagePublisherFunction(Function1 function1) {
        this.function = function1;
    }
}
