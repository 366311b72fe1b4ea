/*
 * RxJava function that takes each emitted bookmark id String and calls
 * BookmarkMigration.requestArticle with it, plus the migration and bookmark map fixed at
 * construction. It emits whatever requestArticle returns.
 */
package com.evvidor.galdevia.cyriria.iteractor;

import io.reactivex.functions.Function;

import java.util.Map;

public final class BookmarkIdMapper
implements Function {
    public final BookmarkMigration migration;
    public final Map bookmarks;

    public BookmarkIdMapper(BookmarkMigration migration, Map bookmarks) {
        this.migration = migration;
        this.bookmarks = bookmarks;
    }

    @Override
    public final Object apply(Object bookmarkId) {
        return BookmarkMigration.requestArticle(this.migration, this.bookmarks, (String)bookmarkId);
    }
}
