/*
 * RxJava consumer forwarding each emitted Event, with the analytics manager bound at construction,
 * to CyririaAnalyticsManager.invokeEvent. It produces no value downstream, and non-Event emissions
 * fail the cast.
 */
package com.evvidor.galdevia.cyriria.iteractor;

import com.news.screens.events.Event;

import io.reactivex.functions.Consumer;

public final class CyririaAnalyticsEventConsumer
implements Consumer {
    public final CyririaAnalyticsManager analyticsManager;

    public CyririaAnalyticsEventConsumer(CyririaAnalyticsManager analyticsManager) {
        this.analyticsManager = analyticsManager;
    }

    @Override
    public final void accept(Object event) {
        CyririaAnalyticsManager.invokeEvent(this.analyticsManager, (Event)event);
    }
}
