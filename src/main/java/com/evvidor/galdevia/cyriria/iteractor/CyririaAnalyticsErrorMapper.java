/*
 * Stateless RxJava function turning each Throwable into the return value of
 * CyririaAnalyticsManager.invokeEmptyParams.
 */
package com.evvidor.galdevia.cyriria.iteractor;

import io.reactivex.functions.Function;

public final class CyririaAnalyticsErrorMapper
implements Function {
    @Override
    public final Object apply(Object throwable) {
        return CyririaAnalyticsManager.invokeEmptyParams((Throwable)throwable);
    }
}
