/*
 * RxJava error consumer that passes each Throwable to a static error handler on
 * ShareQuoteScreenView.
 */
package com.sylavel.galdevia.ui.share;

import io.reactivex.functions.Consumer;

public final class ShareQuoteErrorConsumer implements Consumer {

    @Override
    public final void accept(Object error) {
        ShareQuoteScreenView.onArticleScreenError((Throwable) error);
    }
}
