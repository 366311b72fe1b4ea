/*
 * Stateless RxJava error callback that casts each emitted item to Throwable and forwards it to
 * onBookmarkError.
 */
package com.sylavel.galdevia.frame;

import io.reactivex.functions.Consumer;

public final class BookmarkErrorConsumer implements Consumer {
    @Override
    public final void accept(Object error) {
        BaseArticleFrame$ViewHolder$setBookmark$1.onBookmarkError((Throwable) error);
    }
}
