/*
 * Stateless RxJava function that hands each Throwable to BookmarkMigration.emptyArticleOnError and
 * emits whatever that returns.
 */
package com.evvidor.galdevia.cyriria.iteractor;

import io.reactivex.functions.Function;

public final class BookmarkErrorMapper
implements Function {
    @Override
    public final Object apply(Object throwable) {
        return BookmarkMigration.emptyArticleOnError((Throwable)throwable);
    }
}
