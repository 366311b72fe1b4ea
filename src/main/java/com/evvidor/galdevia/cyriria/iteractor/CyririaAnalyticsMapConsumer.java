/*
 * RxJava consumer that passes each emitted Map to CyririaAnalyticsManager.invokeBookmarkState,
 * along with the manager and a timestamp fixed when the consumer was built. Every emission reuses
 * that same timestamp.
 */
package com.evvidor.galdevia.cyriria.iteractor;

import io.reactivex.functions.Consumer;

import java.util.Map;

public final class CyririaAnalyticsMapConsumer
implements Consumer {
    public final CyririaAnalyticsManager analyticsManager;
    public final long timestamp;

    public CyririaAnalyticsMapConsumer(CyririaAnalyticsManager analyticsManager, long timestamp) {
        this.analyticsManager = analyticsManager;
        this.timestamp = timestamp;
    }

    @Override
    public final void accept(Object object) {
        CyririaAnalyticsManager.invokeBookmarkState(this.analyticsManager, this.timestamp, (Map)object);
    }
}
