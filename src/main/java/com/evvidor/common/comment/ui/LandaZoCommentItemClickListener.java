/*
 * Forwards clicks to LandaZoCommentActivity.onItemClick with the string and activity fixed at
 * construction plus the clicked view, so each instance carries its own value.
 */
package com.evvidor.common.comment.ui;

import android.view.View;

public final class LandaZoCommentItemClickListener implements View.OnClickListener {
    public final String value;

    public final LandaZoCommentActivity activity;

    public LandaZoCommentItemClickListener(String value, LandaZoCommentActivity landaZoCommentActivity) {
        this.value = value;
        this.activity = landaZoCommentActivity;
    }

    @Override
    public final void onClick(View view) {
        LandaZoCommentActivity.onItemClick(value, activity, view);
    }
}
