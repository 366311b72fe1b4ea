/*
 * RxJava consumer that receives the finished article list from the widget pipeline and stores it
 * on the factory it was built with, replacing the previous list.
 */
package com.sylavel.galdevia.ui.widget;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class SetArticlesConsumer implements Consumer {
    public final LatestNewsRemoteViewService.LatestNewsRemoteViewFactory factory;

    public SetArticlesConsumer(LatestNewsRemoteViewService.LatestNewsRemoteViewFactory factory) {
        this.factory = factory;
    }

    @Override
    public final void accept(Object articles) {
        this.factory.setArticles((List) articles);
    }
}
