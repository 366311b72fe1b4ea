package com.evvidor.galdevia.cyriria.iteractor;

import io.reactivex.functions.Function;

import java.util.HashSet;
import java.util.Set;

/**
 * Checks the emitted HashSet against the bound set through checkAutoDownloadEmpty. Other Set types
 * fail the cast.
 */
public final class BookmarkSetMapper
implements Function {
    public final Set set;

    public BookmarkSetMapper(Set set) {
        this.set = set;
    }

    @Override
    public final Object apply(Object downloadedBookmarks) {
        return BookmarkMigration.checkAutoDownloadEmpty(this.set, (HashSet)downloadedBookmarks);
    }
}
