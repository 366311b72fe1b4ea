/*
 * Callable that defers BookmarkMigration.runMigration for a fixed migration and key until call()
 * runs. The work therefore happens on whichever thread invokes call().
 */
package com.evvidor.galdevia.cyriria.iteractor;

import java.util.concurrent.Callable;

public final class BookmarkMigrationCallable
implements Callable {
    public final BookmarkMigration migration;
    public final String key;

    public BookmarkMigrationCallable(BookmarkMigration migration, String key) {
        this.migration = migration;
        this.key = key;
    }

    @Override
    public final Object call() {
        return BookmarkMigration.runMigration(this.migration, this.key);
    }
}
