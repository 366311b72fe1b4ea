/*
 * RxJava consumer that calls CyririaAnalyticsManager.invokeWatchList for each emitted Map, with
 * the manager and item list captured at construction. The list is held by reference, so changes
 * made to it elsewhere before an emission are seen.
 */
package com.evvidor.galdevia.cyriria.iteractor;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public final class CyririaAnalyticsListConsumer
implements Consumer {
    public final CyririaAnalyticsManager analyticsManager;
    public final List items;

    public CyririaAnalyticsListConsumer(CyririaAnalyticsManager analyticsManager, List items) {
        this.analyticsManager = analyticsManager;
        this.items = items;
    }

    @Override
    public final void accept(Object object) {
        CyririaAnalyticsManager.invokeWatchList(this.analyticsManager, this.items, (Map)object);
    }
}
