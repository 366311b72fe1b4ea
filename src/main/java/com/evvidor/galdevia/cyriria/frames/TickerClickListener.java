/*
 * A click listener for one ticker row that captures the list holder, the frame and one Ticker when
 * it is built. Each click forwards all three, plus the clicked view, to the holder's static
 * onRowClick, so one instance is tied to one ticker.
 */
package com.evvidor.galdevia.cyriria.frames;

import android.view.View;

import com.evvidor.galdevia.cyriria.frames.params.TickerListFrameParams;

public final class TickerClickListener implements View.OnClickListener {
    public final TickerListFrame.ViewHolder holder;
    public final TickerListFrame frame;
    public final TickerListFrameParams.Ticker ticker;

    public TickerClickListener(TickerListFrame.ViewHolder holder, TickerListFrame frame, TickerListFrameParams.Ticker ticker) {
        this.holder = holder;
        this.frame = frame;
        this.ticker = ticker;
    }

    @Override public final void onClick(View view) {
        TickerListFrame.ViewHolder.onRowClick(holder, frame, ticker, view);
    }
}
