/*
 * RxJava consumer for errors that casts each value to Throwable and passes it, with the captured
 * activity, to CyririaArticleActivity.handleError.
 */
package com.evvidor.galdevia.cyriria.ui.article;

import io.reactivex.functions.Consumer;

public final class ActivityErrorConsumer implements Consumer {
    public final CyririaArticleActivity activity;

    public ActivityErrorConsumer(CyririaArticleActivity cyririaArticleActivity) {
        this.activity = cyririaArticleActivity;
    }

    @Override
    public final void accept(Object throwable) {
        CyririaArticleActivity.handleError(this.activity, (Throwable) throwable);
    }
}
