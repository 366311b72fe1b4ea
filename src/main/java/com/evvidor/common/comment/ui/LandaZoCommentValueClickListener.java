/*
 * Passes each click to LandaZoCommentActivity.onValueClick, handing over the stored string first,
 * then the stored activity and the clicked view.
 */
package com.evvidor.common.comment.ui;

import android.view.View;

public final class LandaZoCommentValueClickListener implements View.OnClickListener {
    public final String value;

    public final LandaZoCommentActivity activity;

    public LandaZoCommentValueClickListener(String value, LandaZoCommentActivity landaZoCommentActivity) {
        this.value = value;
        this.activity = landaZoCommentActivity;
    }

    @Override
    public final void onClick(View view) {
        LandaZoCommentActivity.onValueClick(value, activity, view);
    }
}
