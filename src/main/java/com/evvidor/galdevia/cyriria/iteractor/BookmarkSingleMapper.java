/*
 * Stateless RxJava function handing each emitted Single to BookmarkMigration.wrapSingle and
 * emitting its result.
 */
package com.evvidor.galdevia.cyriria.iteractor;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class BookmarkSingleMapper
implements Function {
    @Override
    public final Object apply(Object single) {
        return BookmarkMigration.wrapSingle((Single)single);
    }
}
