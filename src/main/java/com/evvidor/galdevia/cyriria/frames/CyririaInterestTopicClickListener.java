/*
 * Bridges view clicks to the static CyririaInterestTopicFrame.ViewHolder.onTopicClick. It passes
 * the view holder, frame and params fixed at construction, then the clicked view. The captured
 * references are final, so binding a holder to other params requires a fresh listener.
 */
package com.evvidor.galdevia.cyriria.frames;

import android.view.View;

import com.evvidor.galdevia.cyriria.frames.params.CyririaInterestTopicFrameParams;

public final class CyririaInterestTopicClickListener implements View.OnClickListener {
    public final CyririaInterestTopicFrame.ViewHolder viewHolder;
    public final CyririaInterestTopicFrame frame;
    public final CyririaInterestTopicFrameParams params;

    public CyririaInterestTopicClickListener(CyririaInterestTopicFrame.ViewHolder viewHolder, CyririaInterestTopicFrame cyririaInterestTopicFrame, CyririaInterestTopicFrameParams cyririaInterestTopicFrameParams) {
        this.viewHolder = viewHolder;
        this.frame = cyririaInterestTopicFrame;
        this.params = cyririaInterestTopicFrameParams;
    }

    @Override
    public final void onClick(View view) {
        CyririaInterestTopicFrame.ViewHolder.onTopicClick(this.viewHolder, this.frame, this.params, view);
    }
}
