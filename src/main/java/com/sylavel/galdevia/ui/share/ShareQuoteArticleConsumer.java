/*
 * RxJava consumer that hands each emitted ArticleScreen to a static handler on
 * ShareQuoteScreenView; any other type fails the cast.
 */
package com.sylavel.galdevia.ui.share;

import com.sylavel.galdevia.data.screens.galdevia.screens.ArticleScreen;

import io.reactivex.functions.Consumer;

public final class ShareQuoteArticleConsumer implements Consumer {

    @Override
    public final void accept(Object articleScreen) {
        ShareQuoteScreenView.consumeArticleScreen((ArticleScreen) articleScreen);
    }
}
