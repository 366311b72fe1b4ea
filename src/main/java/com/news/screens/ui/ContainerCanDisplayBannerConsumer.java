/*
 * Consumer that casts each emitted value to Boolean and passes it, together with the stored
 * BaseContainerView, to onCanDisplayBannerChanged$lambda$54. The view reference is fixed at
 * construction.
 */
package com.news.screens.ui;

import io.reactivex.functions.Consumer;

public final class ContainerCanDisplayBannerConsumer implements Consumer {
    public final BaseContainerView containerView;

    public ContainerCanDisplayBannerConsumer(BaseContainerView containerView) {
        this.containerView = containerView;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object canDisplayBanner) {
        BaseContainerView.onCanDisplayBannerChanged$lambda$54(this.containerView, (Boolean) canDisplayBanner);
    }
}
