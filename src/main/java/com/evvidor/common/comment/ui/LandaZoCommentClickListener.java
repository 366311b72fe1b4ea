/*
 * Forwards every click on the view it is set on to LandaZoCommentActivity.onCommentViewClick,
 * together with the activity captured at construction.
 */
package com.evvidor.common.comment.ui;

import android.view.View;

public final class LandaZoCommentClickListener implements View.OnClickListener {
    public final LandaZoCommentActivity activity;

    public LandaZoCommentClickListener(LandaZoCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LandaZoCommentActivity.onCommentViewClick(activity, view);
    }
}
