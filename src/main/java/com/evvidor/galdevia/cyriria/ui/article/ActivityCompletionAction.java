/*
 * RxJava action that calls CyririaArticleActivity.onActionComplete with the captured activity each
 * time it is run.
 */
package com.evvidor.galdevia.cyriria.ui.article;

import io.reactivex.functions.Action;

public final class ActivityCompletionAction implements Action {
    public final CyririaArticleActivity activity;

    public ActivityCompletionAction(CyririaArticleActivity cyririaArticleActivity) {
        this.activity = cyririaArticleActivity;
    }

    @Override
    public final void run() {
        CyririaArticleActivity.onActionComplete(this.activity);
    }
}
