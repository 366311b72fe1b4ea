/*
 * Click listener for an article: the frame, its params, the view holder, the link and the image
 * are captured once at construction and forwarded, with the clicked View, to the static
 * onArticleClick handler.
 */
package com.sylavel.galdevia.frame;

import android.view.View;

import com.news.screens.models.Image;
import com.sylavel.galdevia.data.api.model.ArticleFrameParams;

public final class ArticleClickListener implements View.OnClickListener {
    public final BaseArticleFrame baseArticleFrame;
    public final ArticleFrameParams articleFrameParams;
    public final BaseArticleFrame.ViewHolder viewHolder;
    public final String link;
    public final Image image;

    public ArticleClickListener(BaseArticleFrame baseArticleFrame, ArticleFrameParams articleFrameParams, BaseArticleFrame.ViewHolder viewHolder, String link, Image image) {
        this.baseArticleFrame = baseArticleFrame;
        this.articleFrameParams = articleFrameParams;
        this.viewHolder = viewHolder;
        this.link = link;
        this.image = image;
    }

    /**
     * The five captured references are final, so a holder rebound to another article needs a new
     * listener for the click to carry the new link and image.
     */
    @Override
    public final void onClick(View view) {
        BaseArticleFrame.ViewHolder.onArticleClick(this.baseArticleFrame, this.articleFrameParams, this.viewHolder, this.link, this.image, view);
    }
}
