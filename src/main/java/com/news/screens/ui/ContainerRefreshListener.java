/*
 * Pull-to-refresh listener that holds a BaseContainerView and a SwipeRefreshLayout, both set once
 * at construction. Each onRefresh call passes the two together to onRefreshRequested$lambda$42, so
 * one listener instance always pairs the same view with the same layout.
 */
package com.news.screens.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ContainerRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BaseContainerView containerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public ContainerRefreshListener(BaseContainerView containerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.containerView = containerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        BaseContainerView.onRefreshRequested$lambda$42(this.containerView, this.swipeRefreshLayout);
    }
}
