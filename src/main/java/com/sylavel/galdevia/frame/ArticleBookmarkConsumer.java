/*
 * RxJava Consumer that casts each emitted item to Article and hands it to the bookmark update
 * handler.
 */
package com.sylavel.galdevia.frame;

import com.sylavel.galdevia.data.api.model.Article;

import io.reactivex.functions.Consumer;

public final class ArticleBookmarkConsumer implements Consumer {
    @Override
    public final void accept(Object article) {
        BaseArticleFrame$ViewHolder$setBookmark$1.onBookmarkUpdated((Article) article);
    }
}
