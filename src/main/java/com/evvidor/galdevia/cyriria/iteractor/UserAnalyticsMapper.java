/*
 * Raw RxJava Function that casts each emitted value to User and hands it, together with the stored
 * manager, to CyririaAnalyticsManager.invokeUserParams, returning that result.
 */
package com.evvidor.galdevia.cyriria.iteractor;

import com.news.screens.user.User;

import io.reactivex.functions.Function;

public final class UserAnalyticsMapper implements Function {
    public UserAnalyticsMapper(CyririaAnalyticsManager analyticsManager) {
        this.analyticsManager = analyticsManager;
    }

    public final CyririaAnalyticsManager analyticsManager;

    @Override
    public final Object apply(Object user) {
        return CyririaAnalyticsManager.invokeUserParams(this.analyticsManager, (User) user);
    }
}
