/*
 * Click listener for an inset image: the holder, the ImageData and the frame captured at
 * construction are forwarded with the clicked View to onImageClick.
 */
package com.sylavel.galdevia.frame;

import android.view.View;

import com.news.screens.models.ImageData;

public final class DynamicInsetClickListener implements View.OnClickListener {
    public final DynamicInsetFrame.ViewHolder viewHolder;
    /**
     * Fixed per listener, so a holder rebound to other image data needs a new listener for clicks
     * to use the new data.
     */
    public final ImageData imageData;
    public final DynamicInsetFrame dynamicInsetFrame;

    public DynamicInsetClickListener(DynamicInsetFrame.ViewHolder viewHolder, ImageData imageData, DynamicInsetFrame dynamicInsetFrame) {
        this.viewHolder = viewHolder;
        this.imageData = imageData;
        this.dynamicInsetFrame = dynamicInsetFrame;
    }

    @Override
    public final void onClick(View view) {
        DynamicInsetFrame.ViewHolder.onImageClick(this.viewHolder, this.imageData, this.dynamicInsetFrame, view);
    }
}
