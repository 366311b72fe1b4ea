/*
 * Mapping Function bound to one BaseContainerView. Each Screen is cast and passed to
 * toScreenContainer$lambda$80, and that method's return value becomes the mapped item.
 */
package com.news.screens.ui;

import com.news.screens.models.base.Screen;

import io.reactivex.functions.Function;

public final class ContainerScreenMapper implements Function {
    public final BaseContainerView containerView;

    public ContainerScreenMapper(BaseContainerView containerView) {
        this.containerView = containerView;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object screen) {
        return BaseContainerView.toScreenContainer$lambda$80(this.containerView, (Screen) screen);
    }
}
