package com.evvidor.galdevia.cyriria.iteractor.pushNotifications;

import com.sylavel.galdevia.ui.article.StoredArticleMetadata;
import com.sylavel.galdevia.ui.collection.BookmarkManager;

import io.reactivex.functions.Consumer;

/**
 * Adds each emitted StoredArticleMetadata to the bound bookmark manager. In
 * CyririaSaveArticleService, ArticleMetadataMapper produces that type; any other input fails the
 * cast.
 */
public final class BookmarkAddConsumer
implements Consumer {
    public final BookmarkManager bookmarkManager;

    public BookmarkAddConsumer(BookmarkManager bookmarkManager) {
        this.bookmarkManager = bookmarkManager;
    }

    @Override
    public final void accept(Object metadata) {
        this.bookmarkManager.add((StoredArticleMetadata)metadata);
    }
}
