/*
 * RxJava function passing each emitted String, taken as the default theater, to migrate() on the
 * migration instance held since construction.
 */
package com.evvidor.galdevia.cyriria.iteractor;

import io.reactivex.functions.Function;

public final class BookmarkMigrationStep
implements Function {
    public final BookmarkMigration migration;

    public BookmarkMigrationStep(BookmarkMigration migration) {
        this.migration = migration;
    }

    @Override
    public final Object apply(Object defaultTheater) {
        return this.migration.migrate((String)defaultTheater);
    }
}
