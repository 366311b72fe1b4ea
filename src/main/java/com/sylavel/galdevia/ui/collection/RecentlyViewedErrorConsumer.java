/*
 * Stateless error consumer that casts each value to Throwable and logs it at error level through
 * Timber.
 */
package com.sylavel.galdevia.ui.collection;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class RecentlyViewedErrorConsumer implements Consumer {
    @Override
    public final void accept(Object error) {
        Timber.e((Throwable) error);
    }
}
