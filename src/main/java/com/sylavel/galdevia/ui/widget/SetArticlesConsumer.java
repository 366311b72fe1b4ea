package com.sylavel.galdevia.ui.widget;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Success callback. Replaces the factory's article list with the fetched list.
 */
public final class SetArticlesConsumer implements Consumer {
    public final LatestNewsRemoteViewService.LatestNewsRemoteViewFactory factory;

    public SetArticlesConsumer(LatestNewsRemoteViewService.LatestNewsRemoteViewFactory latestNewsRemoteViewFactory) {
        this.factory = latestNewsRemoteViewFactory;
    }

    @Override
    public final void accept(Object obj) {
        this.factory.setArticles((List) obj);
    }
}
