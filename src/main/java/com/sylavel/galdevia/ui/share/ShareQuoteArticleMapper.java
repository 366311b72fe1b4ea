/*
 * RxJava mapping function that passes each ArticleScreen, together with the ShareQuoteScreenView
 * given at construction, to a static mapping method and emits whatever that method returns.
 */
package com.sylavel.galdevia.ui.share;

import com.sylavel.galdevia.data.screens.galdevia.screens.ArticleScreen;

import io.reactivex.functions.Function;

public final class ShareQuoteArticleMapper implements Function {
    public final ShareQuoteScreenView screenView;

    public ShareQuoteArticleMapper(ShareQuoteScreenView shareQuoteScreenView) {
        this.screenView = shareQuoteScreenView;
    }

    @Override
    public final Object apply(Object articleScreen) {
        return ShareQuoteScreenView.mapArticleScreen(this.screenView, (ArticleScreen) articleScreen);
    }
}
