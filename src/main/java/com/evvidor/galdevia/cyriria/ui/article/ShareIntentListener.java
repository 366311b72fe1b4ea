/*
 * Wraps a caller's listener for CyririaArticleShareContent.prepareIntent. When the base class
 * reports its prepared intent, it goes to forwardPreparedIntent, which builds the chooser and
 * grants stream access before the wrapped listener receives the result.
 */
package com.evvidor.galdevia.cyriria.ui.article;

import android.content.Intent;

import com.sylavel.galdevia.ui.ArticleShareContent;

public final class ShareIntentListener implements ArticleShareContent.PrepareIntentListener {
    public final CyririaArticleShareContent content;
    public final ArticleShareContent.PrepareIntentListener listener;

    public ShareIntentListener(CyririaArticleShareContent cyririaArticleShareContent, ArticleShareContent.PrepareIntentListener prepareIntentListener) {
        this.content = cyririaArticleShareContent;
        this.listener = prepareIntentListener;
    }

    @Override
    public final void onIntentPrepared(Intent intent) {
        CyririaArticleShareContent.forwardPreparedIntent(this.content, this.listener, intent);
    }
}
