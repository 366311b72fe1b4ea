/*
 * Click listener that passes its stored Runnable, together with the clicked view, to
 * BaseContainerView.runBannerAction$lambda$51.
 */
package com.news.screens.ui;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final Runnable action;

    public ActionClickListener(Runnable action) {
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseContainerView.runBannerAction$lambda$51(this.action, view);
    }
}
