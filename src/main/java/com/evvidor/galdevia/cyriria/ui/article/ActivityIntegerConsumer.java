/*
 * RxJava consumer that casts each emitted value to Integer and passes it, with the captured
 * activity, to CyririaArticleActivity.onIntegerResult.
 */
package com.evvidor.galdevia.cyriria.ui.article;

import io.reactivex.functions.Consumer;

public final class ActivityIntegerConsumer implements Consumer {
    public final CyririaArticleActivity activity;

    public ActivityIntegerConsumer(CyririaArticleActivity cyririaArticleActivity) {
        this.activity = cyririaArticleActivity;
    }

    @Override
    public final void accept(Object obj) {
        CyririaArticleActivity.onIntegerResult(this.activity, (Integer) obj);
    }
}
