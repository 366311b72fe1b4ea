package com.news.screens.tooltips.widget;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Invokes the stored action on a click, as TooltipContainerView.showTooltip's own listener does.
 */
public final class TooltipClickListener implements View.OnClickListener {
    public final Function0 action;

    public TooltipClickListener(Function0 action) {
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.action.invoke();
    }
}
