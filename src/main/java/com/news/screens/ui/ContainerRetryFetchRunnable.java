/*
 * Runnable that calls retryFetch$lambda$41 with the BaseContainerView given at construction, so
 * the call can be posted or stored and run later.
 */
package com.news.screens.ui;

public final class ContainerRetryFetchRunnable implements Runnable {
    public final BaseContainerView containerView;

    public ContainerRetryFetchRunnable(BaseContainerView containerView) {
        this.containerView = containerView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BaseContainerView.retryFetch$lambda$41(this.containerView);
    }
}
