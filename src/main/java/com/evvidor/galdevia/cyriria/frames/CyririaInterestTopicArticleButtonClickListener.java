/*
 * Adapts a View.OnClickListener to the static
 * CyririaInterestTopicArticleButtonFrame.ViewHolder.handleClick. Each click passes along the view
 * holder, frame and params captured at construction, plus the clicked view. All three references
 * are final, so a listener instance stays tied to what it was built with. Binding different params
 * needs a new listener.
 */
package com.evvidor.galdevia.cyriria.frames;

import android.view.View;

import com.evvidor.galdevia.cyriria.frames.params.CyririaInterestTopicArticleButtonFrameParams;

public final class CyririaInterestTopicArticleButtonClickListener implements View.OnClickListener {
    public final CyririaInterestTopicArticleButtonFrame.ViewHolder viewHolder;
    public final CyririaInterestTopicArticleButtonFrame frame;
    public final CyririaInterestTopicArticleButtonFrameParams params;

    public CyririaInterestTopicArticleButtonClickListener(CyririaInterestTopicArticleButtonFrame.ViewHolder viewHolder, CyririaInterestTopicArticleButtonFrame cyririaInterestTopicArticleButtonFrame, CyririaInterestTopicArticleButtonFrameParams cyririaInterestTopicArticleButtonFrameParams) {
        this.viewHolder = viewHolder;
        this.frame = cyririaInterestTopicArticleButtonFrame;
        this.params = cyririaInterestTopicArticleButtonFrameParams;
    }

    @Override
    public final void onClick(View view) {
        CyririaInterestTopicArticleButtonFrame.ViewHolder.handleClick(this.viewHolder, this.frame, this.params, view);
    }
}
