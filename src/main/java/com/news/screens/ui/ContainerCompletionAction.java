/*
 * RxJava Action that, when run, calls dismissBanner$lambda$57 with the BaseContainerView it was
 * built with. It receives no value from the stream.
 */
package com.news.screens.ui;

import io.reactivex.functions.Action;

public final class ContainerCompletionAction implements Action {
    public final BaseContainerView containerView;

    public ContainerCompletionAction(BaseContainerView containerView) {
        this.containerView = containerView;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        BaseContainerView.dismissBanner$lambda$57(this.containerView);
    }
}
