/*
 * RxJava consumer that waits for a user holder and then calls
 * CyririaAnalyticsManager.invokeQuotePage with it. It also passes the event name, screen name,
 * article id and Meta captured at construction. Everything except the holder is fixed per
 * instance, so one consumer reports one page event.
 */
package com.evvidor.galdevia.cyriria.iteractor;

import com.evvidor.galdevia.cyriria.data.services.models.Meta;

import io.reactivex.functions.Consumer;

public final class CyririaAnalyticsMetaConsumer
implements Consumer {
    public final CyririaAnalyticsManager analyticsManager;
    public final String eventName;
    public final String screenName;
    public final String articleId;
    public final Meta meta;

    public CyririaAnalyticsMetaConsumer(CyririaAnalyticsManager analyticsManager, String eventName, String screenName, String articleId, Meta meta) {
        this.analyticsManager = analyticsManager;
        this.eventName = eventName;
        this.screenName = screenName;
        this.articleId = articleId;
        this.meta = meta;
    }

    /**
     * The emission is cast to CyririaAnalyticsManager.UserHolder, so any other type throws
     * ClassCastException here.
     */
    @Override
    public final void accept(Object userHolder) {
        CyririaAnalyticsManager.invokeQuotePage(this.analyticsManager, this.eventName, this.screenName, this.articleId, this.meta, (CyririaAnalyticsManager.UserHolder)userHolder);
    }
}
