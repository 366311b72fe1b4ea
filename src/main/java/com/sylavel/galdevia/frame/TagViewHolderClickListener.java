/*
 * Click listener for a tag on an article: the tag holder, the frame (typed as BaseArticleFrame)
 * and the Tag captured at construction go with the clicked View to onTagClick.
 */
package com.sylavel.galdevia.frame;

import android.view.View;

import com.sylavel.galdevia.data.api.model.Tag;

public final class TagViewHolderClickListener implements View.OnClickListener {
    public final TagArticleFrame.TagViewHolder viewHolder;
    public final BaseArticleFrame baseArticleFrame;
    /**
     * Fixed per listener, so each tag view needs its own instance.
     */
    public final Tag tag;

    public TagViewHolderClickListener(TagArticleFrame.TagViewHolder viewHolder, BaseArticleFrame baseArticleFrame, Tag tag) {
        this.viewHolder = viewHolder;
        this.baseArticleFrame = baseArticleFrame;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        TagArticleFrame.TagViewHolder.onTagClick(this.viewHolder, this.baseArticleFrame, this.tag, view);
    }
}
