/*
 * RxJava function wrapping each emitted Article in a new StoredArticleMetadata.
 * CyririaSaveArticleService maps forceFetch results through it before bookmarking them.
 */
package com.evvidor.galdevia.cyriria.iteractor.pushNotifications;

import com.sylavel.galdevia.data.api.model.Article;
import com.sylavel.galdevia.ui.article.StoredArticleMetadata;

import io.reactivex.functions.Function;

public final class ArticleMetadataMapper
implements Function {
    @Override
    public final Object apply(Object article) {
        return new StoredArticleMetadata((Article)article);
    }
}
