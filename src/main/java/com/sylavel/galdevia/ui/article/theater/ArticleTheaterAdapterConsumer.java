/*
 * Stateless Rx consumer that casts each emitted value to ArticleScreen and passes it to the static
 * ArticleTheaterAdapter.handleArticleScreen.
 */
package com.sylavel.galdevia.ui.article.theater;

import com.sylavel.galdevia.data.screens.galdevia.screens.ArticleScreen;

import io.reactivex.functions.Consumer;

public final class ArticleTheaterAdapterConsumer implements Consumer {
    @Override
    public final void accept(Object articleScreen) {
        ArticleTheaterAdapter.handleArticleScreen((ArticleScreen) articleScreen);
    }
}
