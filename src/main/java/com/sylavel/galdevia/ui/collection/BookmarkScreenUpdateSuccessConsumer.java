/*
 * Stateless consumer that passes each emitted value, uncast, to
 * BookmarkScreenView.logUpdateSuccess.
 */
package com.sylavel.galdevia.ui.collection;

import io.reactivex.functions.Consumer;

public final class BookmarkScreenUpdateSuccessConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        BookmarkScreenView.logUpdateSuccess(obj);
    }
}
