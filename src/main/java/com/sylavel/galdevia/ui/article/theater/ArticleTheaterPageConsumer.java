/*
 * Rx consumer for page positions: each emitted value is cast to Integer and passed, with the
 * activity captured at construction, to ArticleTheaterActivity.onPageChanged.
 */
package com.sylavel.galdevia.ui.article.theater;

import io.reactivex.functions.Consumer;

public final class ArticleTheaterPageConsumer implements Consumer {
    public final ArticleTheaterActivity articleTheaterActivity;

    public ArticleTheaterPageConsumer(ArticleTheaterActivity articleTheaterActivity) {
        this.articleTheaterActivity = articleTheaterActivity;
    }

    @Override
    public final void accept(Object position) {
        ArticleTheaterActivity.onPageChanged(this.articleTheaterActivity, (Integer) position);
    }
}
