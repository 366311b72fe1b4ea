package com.sylavel.galdevia.ui.article;

import com.sylavel.galdevia.data.screens.galdevia.theater.BaseArticleTheater;

import io.reactivex.functions.Consumer;

/**
 * Bridges an Rx stream of article theaters to the etag of the view held here.
 */
public final class ArticleScreenTheaterConsumer implements Consumer {
    public final ArticleScreenView articleScreenView;

    public ArticleScreenTheaterConsumer(ArticleScreenView articleScreenView) {
        this.articleScreenView = articleScreenView;
    }

    @Override
    public final void accept(Object theater) {
        // A non-BaseArticleTheater element fails this cast with ClassCastException.
        this.articleScreenView.setEtag(((BaseArticleTheater) theater).getEtag());
    }
}
