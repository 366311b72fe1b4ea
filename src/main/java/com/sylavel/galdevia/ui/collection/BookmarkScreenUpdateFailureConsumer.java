/*
 * Stateless consumer that passes each emitted value, uncast, to
 * BookmarkScreenView.logUpdateFailure.
 */
package com.sylavel.galdevia.ui.collection;

import io.reactivex.functions.Consumer;

public final class BookmarkScreenUpdateFailureConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        BookmarkScreenView.logUpdateFailure(obj);
    }
}
