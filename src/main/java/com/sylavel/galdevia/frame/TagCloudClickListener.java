/*
 * Click listener for one tag: the holder, the frame and the Tag captured at construction are
 * forwarded with the clicked View to onTagClick.
 */
package com.sylavel.galdevia.frame;

import android.view.View;

import com.sylavel.galdevia.data.api.model.Tag;

public final class TagCloudClickListener implements View.OnClickListener {
    public final TagCloudFrame.ViewHolder viewHolder;
    public final TagCloudFrame tagCloudFrame;
    /**
     * Fixed per listener, so each tag view needs its own instance.
     */
    public final Tag tag;

    public TagCloudClickListener(TagCloudFrame.ViewHolder viewHolder, TagCloudFrame tagCloudFrame, Tag tag) {
        this.viewHolder = viewHolder;
        this.tagCloudFrame = tagCloudFrame;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        TagCloudFrame.ViewHolder.onTagClick(this.viewHolder, this.tagCloudFrame, this.tag, view);
    }
}
