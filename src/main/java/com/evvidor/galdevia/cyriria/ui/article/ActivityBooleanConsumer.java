/*
 * RxJava consumer that casts each emitted value to Boolean and passes it, with the captured
 * activity, to CyririaArticleActivity.onBooleanResult.
 */
package com.evvidor.galdevia.cyriria.ui.article;

import io.reactivex.functions.Consumer;

public final class ActivityBooleanConsumer implements Consumer {
    public final CyririaArticleActivity activity;

    public ActivityBooleanConsumer(CyririaArticleActivity cyririaArticleActivity) {
        this.activity = cyririaArticleActivity;
    }

    @Override
    public final void accept(Object obj) {
        CyririaArticleActivity.onBooleanResult(this.activity, (Boolean) obj);
    }
}
