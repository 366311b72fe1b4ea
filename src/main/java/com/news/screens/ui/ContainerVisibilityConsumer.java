/*
 * Consumer of Boolean values. Each cast value goes to onPaywallStateChanged$lambda$8 together with
 * the BaseContainerView and ViewGroup held since construction, so every item reaches the same pair
 * of views.
 */
package com.news.screens.ui;

import android.view.ViewGroup;

import io.reactivex.functions.Consumer;

public final class ContainerVisibilityConsumer implements Consumer {
    public final BaseContainerView containerView;
    public final ViewGroup viewGroup;

    public ContainerVisibilityConsumer(BaseContainerView containerView, ViewGroup viewGroup) {
        this.containerView = containerView;
        this.viewGroup = viewGroup;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object o) {
        BaseContainerView.onPaywallStateChanged$lambda$8(this.containerView, this.viewGroup, (Boolean) o);
    }
}
