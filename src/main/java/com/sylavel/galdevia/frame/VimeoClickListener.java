/*
 * Click listener for a video: the holder and the Video captured at construction are forwarded with
 * the clicked View to onVideoClick.
 */
package com.sylavel.galdevia.frame;

import android.view.View;

import com.vimeo.networking.model.Video;

public final class VimeoClickListener implements View.OnClickListener {
    public final VimeoFrame.ViewHolder viewHolder;
    public final Video video;

    public VimeoClickListener(VimeoFrame.ViewHolder viewHolder, Video video) {
        this.viewHolder = viewHolder;
        this.video = video;
    }

    @Override
    public final void onClick(View view) {
        VimeoFrame.ViewHolder.onVideoClick(this.viewHolder, this.video, view);
    }
}
