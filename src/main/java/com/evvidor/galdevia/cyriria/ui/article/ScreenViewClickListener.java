/*
 * View click listener that captures a screen view and an activity, then passes both, with the
 * clicked view, to CyririaArticleScreenView.onButtonClicked.
 */
package com.evvidor.galdevia.cyriria.ui.article;

import android.app.Activity;
import android.view.View;

public final class ScreenViewClickListener implements View.OnClickListener {
    public final CyririaArticleScreenView screenView;
    public final Activity activity;

    public ScreenViewClickListener(CyririaArticleScreenView cyririaArticleScreenView, Activity activity) {
        this.screenView = cyririaArticleScreenView;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CyririaArticleScreenView.onButtonClicked(this.screenView, this.activity, view);
    }
}
