/*
 * Adapts a Kotlin Function1 to RxJava's Function; each apply returns what
 * ThirdPartyDataUsageRecorder.b gives for the stored function and the incoming item.
 */
package app.welredor.thirdparty;

import com.welredor.android.thirdparty.ThirdPartyDataUsageRecorder;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ThirdPartyDataUsageRecorderMapFunction implements Function {
    public final Function1 function;

    @Override
    public final Object apply(Object obj) {
        return ThirdPartyDataUsageRecorder.b(this.function, obj);
    }

    public ThirdPartyDataUsageRecorderMapFunction(Function1 function1) {
        this.function = function1;
    }
}
