/*
 * RxJava Function adapter around a Kotlin Function1: apply gives the function and the item to
 * ThirdPartyDataUsageRecorder.a and returns its result.
 */
package app.welredor.thirdparty;

import com.welredor.android.thirdparty.ThirdPartyDataUsageRecorder;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ThirdPartyDataUsageFunction implements Function {
    public final Function1 function;

    @Override
    public final Object apply(Object obj) {
        return ThirdPartyDataUsageRecorder.a(this.function, obj);
    }

    public ThirdPartyDataUsageFunction(Function1 function1) {
        this.function = function1;
    }
}
