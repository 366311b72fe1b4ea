/*
 * Adapts a Kotlin Function1 to an RxJava Function; each apply returns what
 * ThirdPartyDataUsagePublisher.j gives for the stored function and the incoming item.
 */
package app.welredor.thirdparty;

import com.welredor.android.thirdparty.ThirdPartyDataUsagePublisher;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ThirdPartyDataUsagePublisherConverter implements Function {
    public final Function1 function;

    @Override
    public final Object apply(Object obj) {
        return ThirdPartyDataUsagePublisher.j(this.function, obj);
    }

    public ThirdPartyDataUsagePublisherConverter(Function1 function1) {
        this.function = function1;
    }
}
