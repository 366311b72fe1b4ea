package com.evvidor.common.ui.frame;

import android.view.View;

import com.evvidor.common.model.PuzzlesLinkFrameParams;

/**
 * Holds the view holder and params from construction, so every click hands those params'
 * webviewURL to the holder's context, which must be a PuzzlesLinkFrameClickListener.
 */
public final class PuzzlesLinkClickListener implements View.OnClickListener {
    public final PuzzlesLinkFrame.ViewHolder viewHolder;
    public final PuzzlesLinkFrameParams params;

    public PuzzlesLinkClickListener(PuzzlesLinkFrame.ViewHolder viewHolder, PuzzlesLinkFrameParams params) {
        this.viewHolder = viewHolder;
        this.params = params;
    }

    @Override
    public final void onClick(View v) {
        ((PuzzlesLinkFrame.PuzzlesLinkFrameClickListener) viewHolder.itemView.getContext()).onClick(params.getWebviewURL());
    }
}
