/*
 * Stateless RxJava function converting each emitted User through
 * CyririaAnalyticsManager.invokeWrapUser; other types fail the cast.
 */
package com.evvidor.galdevia.cyriria.iteractor;

import com.news.screens.user.User;

import io.reactivex.functions.Function;

public final class CyririaAnalyticsUserMapper
implements Function {
    @Override
    public final Object apply(Object user) {
        return CyririaAnalyticsManager.invokeWrapUser((User)user);
    }
}
