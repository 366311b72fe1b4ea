/*
 * Adapts an RxJava Consumer to ContainerScreenFragment.onCollectionScreenError, casting each
 * emitted value to Throwable.
 */
package com.sylavel.galdevia.ui.fragment;

import io.reactivex.functions.Consumer;

public final class ContainerCollectionScreenErrorConsumer implements Consumer {
    @Override
    public final void accept(Object error) {
        ContainerScreenFragment.onCollectionScreenError((Throwable) error);
    }
}
