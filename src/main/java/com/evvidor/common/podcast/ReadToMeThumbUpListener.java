/*
 * Click listener that captures one ReadToMeFeedBackFrame.ViewHolder and its
 * ReadToMeFeedBackFrameParams when built. Every click calls the holder's onThumbUpClicked with
 * those captured params and the clicked view.
 */
package com.evvidor.common.podcast;

import android.view.View;

public final class ReadToMeThumbUpListener implements View.OnClickListener
{
    public final ReadToMeFeedBackFrame.ViewHolder holder;
    public final ReadToMeFeedBackFrameParams params;
    
    public ReadToMeThumbUpListener(final ReadToMeFeedBackFrame.ViewHolder holder, final ReadToMeFeedBackFrameParams params) {
        super();
        this.holder = holder;
        this.params = params;
    }
    
    @Override
    public final void onClick(final View view) {
        holder.onThumbUpClicked(params, view);
    }
}
