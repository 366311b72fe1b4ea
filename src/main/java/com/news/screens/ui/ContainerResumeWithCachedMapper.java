/*
 * Error-mapping Function bound to one BaseContainerView. It casts the error to Throwable and
 * returns whatever resumeWithCachedAndError$lambda$39 produces for that view and that error.
 */
package com.news.screens.ui;

import io.reactivex.functions.Function;

public final class ContainerResumeWithCachedMapper implements Function {
    public final BaseContainerView containerView;

    public ContainerResumeWithCachedMapper(BaseContainerView containerView) {
        this.containerView = containerView;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object error) {
        return BaseContainerView.resumeWithCachedAndError$lambda$39(this.containerView, (Throwable) error);
    }
}
