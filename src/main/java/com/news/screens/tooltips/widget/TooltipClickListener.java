package com.news.screens.tooltips.widget;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Passes the stored action and the clicked view to
 * TooltipContainerView.onUnderlayClicked$lambda$0.
 */
public final class TooltipClickListener implements View.OnClickListener {
    public final Function0 action;

    public TooltipClickListener(Function0 action) {
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TooltipContainerView.onUnderlayClicked$lambda$0(this.action, view);
    }
}
