/*
 * RxJava action that calls CyririaArticleActivity.onFinishAction with the captured activity each
 * time it runs.
 */
package com.evvidor.galdevia.cyriria.ui.article;

import io.reactivex.functions.Action;

public final class ActivityFinishAction implements Action {
    public final CyririaArticleActivity activity;

    public ActivityFinishAction(CyririaArticleActivity cyririaArticleActivity) {
        this.activity = cyririaArticleActivity;
    }

    @Override
    public final void run() {
        CyririaArticleActivity.onFinishAction(this.activity);
    }
}
