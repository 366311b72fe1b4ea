/*
 * RxJava error consumer that passes fetch failures to the factory's static logLoadError, which
 * logs the throwable's message.
 */
package com.sylavel.galdevia.ui.widget;

import io.reactivex.functions.Consumer;

public final class LoadArticlesErrorConsumer implements Consumer {

    @Override
    public final void accept(Object error) {
        LatestNewsRemoteViewService.LatestNewsRemoteViewFactory.logLoadError((Throwable) error);
    }
}
