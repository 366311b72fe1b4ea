/*
 * View click listener that forwards the captured activity and the clicked view to
 * CyririaArticleActivity.onViewClicked.
 */
package com.evvidor.galdevia.cyriria.ui.article;

import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {
    public final CyririaArticleActivity activity;

    public ActivityClickListener(CyririaArticleActivity cyririaArticleActivity) {
        this.activity = cyririaArticleActivity;
    }

    @Override
    public final void onClick(View view) {
        CyririaArticleActivity.onViewClicked(this.activity, view);
    }
}
