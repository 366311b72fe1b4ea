/*
 * RxJava function that pairs the autoDownload set fixed at construction with each emitted HashSet.
 * It returns BookmarkMigration.checkAutoDownloadEmpty's result for the two.
 */
package com.evvidor.galdevia.cyriria.iteractor;

import io.reactivex.functions.Function;

import java.util.HashSet;
import java.util.Set;

public final class BookmarkSetMapper
implements Function {
    public final Set autoDownload;

    public BookmarkSetMapper(Set autoDownload) {
        this.autoDownload = autoDownload;
    }

    @Override
    public final Object apply(Object downloadedBookmarks) {
        return BookmarkMigration.checkAutoDownloadEmpty(this.autoDownload, (HashSet)downloadedBookmarks);
    }
}
