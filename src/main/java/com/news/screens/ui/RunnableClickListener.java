/*
 * Click listener that passes its stored Runnable, together with the clicked view, to
 * BaseContainerView.runRetryAction$lambda$40 on each click.
 */
package com.news.screens.ui;

import android.view.View;

public final class RunnableClickListener implements View.OnClickListener {
    public final Runnable action;

    public RunnableClickListener(Runnable action) {
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseContainerView.runRetryAction$lambda$40(this.action, view);
    }
}
