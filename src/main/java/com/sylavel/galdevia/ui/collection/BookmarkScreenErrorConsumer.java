/*
 * Stateless error consumer that casts each value to Throwable and hands it to
 * BookmarkScreenView.logError.
 */
package com.sylavel.galdevia.ui.collection;

import io.reactivex.functions.Consumer;

public final class BookmarkScreenErrorConsumer implements Consumer {
    @Override
    public final void accept(Object error) {
        BookmarkScreenView.logError((Throwable) error);
    }
}
