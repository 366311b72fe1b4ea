/*
 * Adapts an RxJava Consumer to ContainerScreenFragment.onArticleScreenError, casting each emitted
 * value to Throwable.
 */
package com.sylavel.galdevia.ui.fragment;

import io.reactivex.functions.Consumer;

public final class ContainerArticleScreenErrorConsumer implements Consumer {
    @Override
    public final void accept(Object error) {
        ContainerScreenFragment.onArticleScreenError((Throwable) error);
    }
}
