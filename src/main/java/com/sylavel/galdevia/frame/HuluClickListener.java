/*
 * Click listener for the frame: the params, frame and Context captured at construction are
 * forwarded with the clicked View to onFrameClick.
 */
package com.sylavel.galdevia.frame;

import android.content.Context;
import android.view.View;

import com.sylavel.galdevia.data.api.model.HuluFrameParams;

public final class HuluClickListener implements View.OnClickListener {
    public final HuluFrameParams huluFrameParams;
    public final HuluFrame huluFrame;
    /**
     * Held by strong reference for as long as this listener is referenced.
     */
    public final Context context;

    public HuluClickListener(HuluFrameParams huluFrameParams, HuluFrame huluFrame, Context context) {
        this.huluFrameParams = huluFrameParams;
        this.huluFrame = huluFrame;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        HuluFrame.ViewHolder.onFrameClick(this.huluFrameParams, this.huluFrame, this.context, view);
    }
}
