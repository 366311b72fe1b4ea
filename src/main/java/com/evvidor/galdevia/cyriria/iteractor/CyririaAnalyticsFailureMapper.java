/*
 * Stateless RxJava function turning each Throwable into invokeEmptyUser's result, unlike
 * CyririaAnalyticsErrorMapper, which uses invokeEmptyParams.
 */
package com.evvidor.galdevia.cyriria.iteractor;

import io.reactivex.functions.Function;

public final class CyririaAnalyticsFailureMapper
implements Function {
    @Override
    public final Object apply(Object throwable) {
        return CyririaAnalyticsManager.invokeEmptyUser((Throwable)throwable);
    }
}
