/*
 * RxJava Predicate over a Kotlin Function1; test returns the boolean from
 * ThirdPartyDataUsagePublisher.d for the stored function and the item, so that value alone decides
 * whether the item passes.
 */
package app.welredor.thirdparty;

import com.welredor.android.thirdparty.ThirdPartyDataUsagePublisher;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class ThirdPartyDataUsagePublisherPredicate implements Predicate {
    public final Function1 function;

    @Override
    public final boolean test(Object obj) {
        return ThirdPartyDataUsagePublisher.d(this.function, obj);
    }

    public ThirdPartyDataUsagePublisherPredicate(Function1 function1) {
        this.function = function1;
    }
}
