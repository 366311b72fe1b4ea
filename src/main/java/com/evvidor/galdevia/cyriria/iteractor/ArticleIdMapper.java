/*
 * RxJava function mapping each emitted Article to its getId() value; input of any other type fails
 * the cast.
 */
package com.evvidor.galdevia.cyriria.iteractor;

import com.sylavel.galdevia.data.api.model.Article;

import io.reactivex.functions.Function;

public final class ArticleIdMapper
implements Function {
    @Override
    public final Object apply(Object article) {
        return ((Article)article).getId();
    }
}
